package app.chat.options;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Arrays;
import java.util.Map;

import app.bottomsheet.BottomSheetDialog;
import app.callbacks.StepsCounter;
import app.callbacks.StringCallback;
import app.cards.CardItem;
import app.chat.CameraUploader;
import app.chat.GalleryUploader;
import app.chat.cards2.BaseChatController;
import app.chat.cards2.GallerySenderCard;
import app.chat2.AttrIds;
import app.chat2.BotChatFragment;
import app.chat2.BubbleStyles;
import app.chat2.LayoutIds2;
import app.chat2.Question;
import app.chat2.QuestionView;
import app.chat2.StringRes;
import app.chat2.ViewIds;
import app.chat3.ChatMessage;
import app.chat3.ChatRoom;
import app.chat3.ChatSession;
import app.doctor.DoctorDetailTask;
import app.doctor.SpecialistSearchTask;
import chatevents.ChatCallback;
import com.tbruyelle.rxpermissions.RxPermissions;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import app.textmessage.TextMessageSender;
import app.util2.AppUtils;
import app.util2.UserPrefs;
import chat.IdentityDao;

/**
 * Provides chat options for the user to choose from.
 */

public class ChatOptionsFragment extends Fragment implements QuestionView {

	private ChatCallback chatPresenter;
	private String messageId;

	private TextView titleView;

	private BottomSheetDialog dialog;
	private LinearLayout optionsContainer;
	private LottieAnimationView animationView;
	private CompositeSubscription disposables;
	private Subscriber<Boolean> observer;
	private TextMessageSender messageRepository;
	private ChatRoom conversation;
	private OptionsViewBuilder optionsBuilder;
	private CameraUploader cameraUploadTask;
	private GalleryUploader galleryUploadTask;
	private GallerySenderCard pdfUploadTask;
	private RxPermissions uploadHelper;
	private String[] excludedOptions;

	private View rootView;
	private BotChatFragment.ChatHost listener;
	private StepsCounter fitClient;
	private String selectedOptionName;
	private String selectedOptionValue;
	private static final String TAG = "b";

	/**
	 * Builds a fresh bottom sheet on every tap. Rows come from subQuestions, minus any whose
	 * evidence id is in excludedOptions. The height is fixed at 400.
	 */
	private void showOptionsSheet(Map<Integer, Question> subQuestions) {
		dialog = new BottomSheetDialog(getActivity());
		rootView = LayoutInflater.from(getActivity()).inflate(LayoutIds2.D, null);
		optionsBuilder = new OptionsViewBuilder(rootView, subQuestions, getActivity(), this, excludedOptions);
		dialog
				.setContentView(rootView)
				.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
				.setHeight(400)
				.setCancelable(true);

		dialog.show();
	}

	/**
	 * The keys "param1" and "param2" must match the ones read back in onCreate.
	 */
	public static ChatOptionsFragment newInstance(String messageId, String[] excludedOptions) {
		ChatOptionsFragment fragment = new ChatOptionsFragment();
		Bundle args = new Bundle();
		args.putString("param1", messageId);
		args.putStringArray("param2", excludedOptions);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void setLoading(final boolean loading) {
	}

	public String getMessageId() {
		return messageId;
	}

	/**
	 * Only the latest observer is kept in the field. An earlier one is passed to f() first unless
	 * its c() returns true. Requires setConversation to have run so messageRepository exists.
	 */
	public void sendMessage(final Question question, boolean dismiss) {
		chatPresenter.expandChat();

		if (observer != null && !observer.isUnsubscribed()) {
			observer.unsubscribe();
		}

		// On a true result the options sheet is closed and the host reloads the chat. A false
		// result and errors leave the sheet open.
		observer = new Subscriber<Boolean>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				e.printStackTrace();
			}

			@Override
			public void onNext(Boolean aBoolean) {

				if (aBoolean) {
					dialog.dismiss();
					if (listener != null) {
						listener.reloadChatScreen(null, null);
					}
				}
			}
		};


		(dismiss ? messageRepository.sendEvidenceAnswer("text", AppUtils.randomToken(), question) :
				messageRepository.sendEvidenceFlow(question, "text", AppUtils.randomToken(), false))
				.subscribeOn(Schedulers.computation())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(observer);
		// The observer is added to the fragment's container as well as being held in the field.
		disposables.add(observer);
	}

	/**
	 * For the upload and fit actions, the card's image is the Question and its header is the
	 * upload URL, both set in dispatchOption. The URL is stored in UserPrefs before the uploader
	 * starts.
	 */
	@Override
	public void showAnswer(final String destinationCreator, final CardItem card) {

		switch (destinationCreator) {
			case "accessGoogleFit":
				requestGoogleFitAccess(card.getImage());
				break;
			case "imageUploadCamera":
				if (uploadHelper == null) {
					uploadHelper = new RxPermissions(getActivity());
				}
				UserPrefs.getInstance(getActivity()).setActionUploadUrl(card.getHeader());
				cameraUploadTask = new CameraUploader(
						StringRes.f,
						BubbleStyles.v,
						getActivity(),
						getActivity().getApplicationContext().getPackageName() + ".provider",
						uploadHelper);
				// listener is dereferenced here without a null check, unlike the open* cases
				// below.
				cameraUploadTask.attach(getActivity(), listener.getChatSession());
				cameraUploadTask.setSession(conversation);
				cameraUploadTask.setListener(new BaseChatController.AttachmentListener() {
					@Override
					public boolean canAttach() {
						if (listener == null) {
							return false;
						}
						listener.reloadChatScreen(null, null);
						return false;
					}

					@Override
					public void onFileSelected(Uri uri) {

					}
				});
				cameraUploadTask.dispatchEvent(card.getImage());
				break;

			case "imageUploadGallery":
				if (uploadHelper == null) {
					uploadHelper = new RxPermissions(getActivity());
				}
				UserPrefs.getInstance(getActivity()).setActionUploadUrl(card.getHeader());
				galleryUploadTask = new GalleryUploader(
						StringRes.g,
						BubbleStyles.w,
						getActivity(),
						uploadHelper);
				galleryUploadTask.attach(getActivity(), listener.getChatSession());
				galleryUploadTask.setSession(conversation);
				galleryUploadTask.setListener(new BaseChatController.AttachmentListener() {
					@Override
					public boolean canAttach() {
						if (listener == null) {
							return false;
						}
						listener.reloadChatScreen(null, null);
						return false;
					}

					@Override
					public void onFileSelected(Uri uri) {

					}
				});
				galleryUploadTask.dispatchEvent(card.getImage());
				break;
			case "pdfUpload":
				if (uploadHelper == null) {
					uploadHelper = new RxPermissions(getActivity());
				}
				UserPrefs.getInstance(getActivity()).setActionUploadUrl(card.getHeader());
				pdfUploadTask = new GallerySenderCard(
						StringRes.g,
						BubbleStyles.w,
						getActivity(),
						true);
				pdfUploadTask.attach(getActivity(), listener.getChatSession());
				pdfUploadTask.setSession(conversation);
				pdfUploadTask.setListener(new BaseChatController.AttachmentListener() {
					@Override
					public boolean canAttach() {
						if (listener == null) {
							return false;
						}
						listener.reloadChatScreen(null, null);
						return false;
					}

					@Override
					public void onFileSelected(Uri uri) {

					}
				});
				pdfUploadTask.dispatchEvent(card.getImage());
				break;
			case "openVertical":
				// The three open* actions are handed to the host unchanged, with the same action
				// string and card.
				if (card == null || listener == null) {
					return;
				}
				listener.openChatScreen(destinationCreator, card);
				break;
			case "openDoctor":
				if (card == null || listener == null) {
					return;
				}
				listener.openChatScreen(destinationCreator, card);
				break;
			case "openChat":
				if (card == null || listener == null) {
					return;
				}
				listener.openChatScreen(destinationCreator, card);
				break;
			default:
				break;
		}
	}

	public void setChatPresenter(ChatCallback chatPresenter) {
		this.chatPresenter = chatPresenter;
	}

	/**
	 * Each call replaces the sender with one bound to the new room. sendMessage depends on this
	 * having happened.
	 */
	public void setConversation(ChatRoom conversation) {
		this.conversation = conversation;
		messageRepository = new TextMessageSender();
		messageRepository.setSession(conversation);
	}

	@Override
	public void onButtonClicked(Question.QuestionButton button, int level) {
	}

	/**
	 * Every result goes to each helper created so far, in a fixed order. super runs last.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		if (fitClient != null) {
			fitClient.onActivityResult(requestCode, resultCode, data);
		}
		if (cameraUploadTask != null) {
			cameraUploadTask.onActivityResult(getActivity(), requestCode, resultCode, data);
		}

		if (galleryUploadTask != null) {
			galleryUploadTask.onActivityResult(getActivity(), requestCode, resultCode, data);
		}

		if (pdfUploadTask != null) {
			pdfUploadTask.onActivityResult(getActivity(), requestCode, resultCode, data);
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Hosts that don't implement ChatHost leave listener null. The guarded callbacks then do
		// nothing.
		if (context instanceof BotChatFragment.ChatHost) {
			listener = (BotChatFragment.ChatHost) context;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			messageId = getArguments().getString("param1");
			excludedOptions = getArguments().getStringArray("param2");
		}
		disposables = new CompositeSubscription();
		uploadHelper = new RxPermissions(getActivity());

		// Restore the state saved in onSaveInstanceState.
		if ((conversation == null || messageId == null) && savedInstanceState != null) {
			try {
				conversation = IdentityDao.getConversation(savedInstanceState.getString("conversationId"));
				messageId = savedInstanceState.getString("messageId");
			} catch (Exception e) {
				e.printStackTrace();
				listener.reloadChatScreen(null, null);
			}
		}
	}

	@Override
	public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
		final Animation animation;

		if (enter) {
			animation = AnimationUtils.loadAnimation(getActivity(), AttrIds.b);
		} else {
			animation = AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out);
		}

		// Enter and exit animations both run for 350 ms, overriding each resource's own duration.
		animation.setDuration(350);

		return animation;
	}

	@Override
	public View onCreateView(
			LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState) {
		// Inflate the layout for this fragment


		View view = inflater.inflate(LayoutIds2.y, container, false);

		final Typeface boldTypeface = Typeface.createFromAsset(getActivity().getResources().getAssets(), "fonts/BrandonText-Bold.otf");
		titleView = (TextView) view.findViewById(ViewIds.r0);
		titleView.setTypeface(boldTypeface);
		optionsContainer = view.findViewById(ViewIds.j0);
		animationView = view.findViewById(ViewIds.b0);

		animationView.playAnimation();
		// A repeat count of 3 plays the animation up to four times in all.
		animationView.setRepeatCount(3);

		// With a message id, conversation must already be set. The first message in the session
		// carries the Question whose sub-questions become the options.
		if (messageId != null) {
			ChatSession session = conversation.getSession();
			if (session == null) {
				throw new IllegalStateException("Message cannot be null");
			}

			Object attachment = ((ChatMessage) session.getMessages().get(0)).getAttachment();
			if (attachment instanceof Question) {
				final Question topQuestion = (Question) attachment;

				final Map<Integer, Question> subQuestions = topQuestion.getSubQuestions();
				if (subQuestions == null) {
					return view;
				}

				// Default to displaying the first one.
				final Question item = subQuestions.get(0);

				if (item == null) {
					return view;
				}

				conversation.getEventType().setCurrentQuestion(item);
				selectedOptionName = item.getEntryPoint();
				selectedOptionValue = item.getFlowType();
				optionsContainer.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						showOptionsSheet(subQuestions);
					}
				});
			}
		}

		return view;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		listener = null;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Needs a non-null conversation. Its device id is the key onCreate uses to look the room
		// up again.
		outState.putString("conversationId", conversation.getDeviceId());
		outState.putString("messageId", messageId);
	}

	@Override
	public void onQuestionChanged(final Question question) {
		// A null question comes from the header row and just closes the sheet. Any other question
		// is sent without the dismiss flow.
		if (question == null) {
			dialog.dismiss();
		} else {
			sendMessage(question, false);
		}
	}

	private void requestGoogleFitAccess(final Question question) {
		// Created before the listener check so onActivityResult can still forward to it.
		fitClient = StepsCounter.create(getActivity());

		if (listener == null) {
			return;
		}
		fitClient.connect(listener.getUserId4(), new StringCallback() {
			@Override
			public void onMessage(final String message) {
				// Any message from the connect callback sends the question with dismiss set, using
				// sendAnswer.
				sendMessage(question, true);
			}
		});

	}

	/**
	 * Row 0 is a non-selectable header, and rows 1..size map to option keys 0..size-1. For
	 * example, 3 options give 4 rows, reading keys 0, 1, 2. The keys must be contiguous from 0.
	 */
	private static class OptionsViewBuilder {
		LinearLayout optionsContainer;
		QuestionView listener;

		OptionsViewBuilder(final View rootView, final Map<Integer, Question> options, final Context packageContext,
		                   final QuestionView listener, final String[] excludedOptions) {
			final Typeface boldTypeface = Typeface.createFromAsset(packageContext.getAssets(), "fonts/BrandonText-Bold.otf");
			final Typeface mediumTypeFace = Typeface.createFromAsset(packageContext.getAssets(), "fonts/BrandonText-Medium.otf");
			final Typeface regularTypeface = Typeface.createFromAsset(packageContext.getAssets(), "fonts/BrandonText-Regular.otf");

			this.listener = listener;

			optionsContainer = rootView.findViewById(ViewIds.Z);

			for (int i = 0; i <= options.size(); i++) {
				View container = LayoutInflater.from(packageContext).inflate(LayoutIds2.C, optionsContainer, false);
				AppCompatImageView icon = container.findViewById(ViewIds.N);
				LinearLayout containerView = container.findViewById(ViewIds.T);
				TextView text = container.findViewById(ViewIds.Q);

				if (i == 0) {
					text.setTypeface(regularTypeface);
					text.setTextColor(Color.parseColor("#7a7a7a"));
					text.setClickable(false);
					containerView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							listener.onQuestionChanged(null);
						}
					});
					// Don't set anything for the first one.

				} else {
					// If the exclusion check throws, the exception is logged and the row is built
					// as if not excluded.
					try {
						if (excludedOptions != null && excludedOptions.length > 0) {
							String evidenceId = options.get(i - 1).getEvidenceId();
							if (Arrays.asList(excludedOptions).contains(evidenceId)) {
								continue;
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

					int position = i - 1;
					final String evidenceId1 = options.get(position).getEvidenceId();
					// The icon, and for some entries the tint or text colour, is chosen by
					// evidence id. Unknown ids get the default icon.
					switch (evidenceId1) {
						case "symptomChecker":
							icon.setImageResource(BubbleStyles.j);
							break;
						case "talkToQ":
							ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(Color.parseColor("#8852cc")));
							icon.setImageResource(BubbleStyles.q);
							break;
						case "sleepTracking":
							ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(Color.parseColor("#8852cc")));
							icon.setImageResource(BubbleStyles.y);
							break;
						case "mealLogger":
							icon.setImageResource(BubbleStyles.t);
							text.setTextColor(Color.parseColor("#8ce843"));
							break;
						case "fitness":
							icon.setImageResource(BubbleStyles.i);
							break;
						case "medicineDelivery":
							icon.setImageResource(BubbleStyles.k);
							break;
						default:
							//Set upcoming events as the default.
							icon.setImageResource(BubbleStyles.x);
							break;
					}


					text.setText(options.get(position).getPhrase());
					text.setTypeface(regularTypeface);
					// The tag carries the Question so the click handler dispatches the option
					// shown in that row.
					text.setTag(options.get(position));
					containerView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {

							dispatchOption((Question) text.getTag(), listener);
							Log.d(TAG, "onClick: single option selected " + ((Question) text.getTag()).getEvidenceId());
						}
					});
				}
				optionsContainer.addView(container);
			}
		}

		/**
		 * A null action means the option is a nested question and goes back through
		 * onQuestionChanged. Unknown actions fall through and do nothing.
		 */
		private void dispatchOption(Question question, QuestionView listener) {

			// If there is no action, then it's just a sub question.
			if (question.getAction() == null) {
				listener.onQuestionChanged(question);
				return;
			}

			String action = question.getAction();

			switch (action) {
				// Cases where the url needs to be opened.
				case "openDoctor":
					// The open* actions need a call-to-action id. Without one the tap is ignored.
					if (question.getCallToActionId() == null) {
						break;
					}
					DoctorDetailTask.startFetch(listener, "singleSelect", question.getCallToActionId(), "openDoctor");
					break;
				case "openVertical":
					if (question.getCallToActionId() == null) {
						break;
					}
					SpecialistSearchTask.startSearchWithTag(listener, "singleSelect", question.getCallToActionId(), "openVertical");
					break;

				// Cases that are handed to the listener with a card.
				case "imageUploadCamera":
					CardItem card1 = new CardItem();
					card1.setHeader(question.getUploadUrl());
					card1.setImage(question);
					listener.showAnswer("imageUploadCamera", card1);
					break;
				case "imageUploadGallery":
					CardItem card2 = new CardItem();
					card2.setHeader(question.getUploadUrl());
					card2.setImage(question);
					listener.showAnswer("imageUploadGallery", card2);
					break;
				case "accessGoogleFit":
					CardItem card3 = new CardItem();
					card3.setHeader(question.getUploadUrl());
					card3.setImage(question);
					listener.showAnswer("accessGoogleFit", card3);
					break;
				case "pdfUpload":
					CardItem card4 = new CardItem();
					card4.setHeader(question.getUploadUrl());
					card4.setImage(question);
					listener.showAnswer("pdfUpload", card4);
					break;
				case "openChat":
					// openChat passes the channel name as the caption instead of an upload URL.
					card1 = new CardItem();
					card1.setCaption(question.getChannelName());
					card1.setImage(question);
					listener.showAnswer("openChat", card1);
					break;
			}
		}
	}
}
