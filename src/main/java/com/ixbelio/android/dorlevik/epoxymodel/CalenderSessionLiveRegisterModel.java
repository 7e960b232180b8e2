package com.ixbelio.android.dorlevik.epoxymodel;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import api.endpoints.ApiUrls;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.dialogs.AddToCalendarDialog;
import app.dialogs.CalendarDialogFragment;

import callbacks.TimingClickedInterface;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.model.ResponseAddress;
import com.ixbelio.android.dorlevik.model.Album;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import analytics2.ActivityHelper;

import org.json.JSONException;
import org.json.JSONObject;

import dorlevik.ui.LiveSessionDetailSheet;

/**
 * Calendar card for a session the user can still register for. It has the attending card's layout
 * logic plus the register and registered buttons.
 */
public abstract class CalenderSessionLiveRegisterModel extends EpoxyModelWithHolder<CalenderSessionLiveRegisterModel.CalenderSessionLiveRegisterEpoxyHolder> {


    Album album;

    TimingClickedInterface calendarHelper;

    FragmentManager fragmentManager;

    @Override
    public void bind(CalenderSessionLiveRegisterEpoxyHolder holder) {

        // A null live source throws here. The match ignores case, as in the attending card.
        if(album.getLiveSource().equalsIgnoreCase("visit-podcast")){
            holder.backgroundImage.setVisibility(View.VISIBLE);
            Picasso.get().load(album.getImgUrl()).into(holder.backgroundImage);
            holder.line1.setVisibility(View.VISIBLE);
            holder.audio.setVisibility(View.VISIBLE);
            holder.headphone.setVisibility(View.VISIBLE);
        }else{
            holder.headphone.setVisibility(View.GONE);
            holder.line1.setVisibility(View.GONE);
            holder.audio.setVisibility(View.GONE);
            Picasso.get().load(album.getImgUrl()).into(holder.imageView);
            holder.backgroundImage.setVisibility(View.GONE);
            // Color.parseColor throws on an unparseable string, so both album colors must be valid
            // color strings.
            ActivityHelper.setGradientBackground(holder.parent, Color.parseColor(album.getLBackgroundColor()), Color.parseColor(album.getRBackgroundColor()), 45, 8);

        }

        holder.title.setText(album.getTitle());
        holder.coachName.setText(album.getCoachName());
        holder.duration.setText(album.getDuration());
        // Only this card tints the duration badge, and always in blue.
        holder.duration.setBackgroundTintList(ColorStateList.valueOf(Color.BLUE));

        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                logCardEvent(album);

                LiveSessionDetailSheet sheet = new LiveSessionDetailSheet();
                sheet.setStartTimestamp(album.getStartTimestamp());
                sheet.setSessionId(album.getSessionId());
                sheet.setSelectedIndex(album.getTimingsId());
                sheet.show(fragmentManager, "TAG");
            }
        });


        holder.share_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                logShareEvent(holder.audio.getContext(),album);

                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // Adding text to share
                shareIntent.putExtra(Intent.EXTRA_TEXT, album.getShareText());
                shareIntent.setType("text/plain");

                Intent intent = Intent.createChooser(shareIntent, null);
                holder.backgroundImage.getContext().startActivity(intent);
            }
        });

        // Order on click: log the event, send the request, swap the buttons, then offer a calendar
        // entry.
        holder.register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                logRegisterEvent(holder.audio.getContext(),album);

                // The request runs asynchronously, and nothing after this line waits for it.
                postRegistration(album.getSessionId(), album.getTimingsId());

                // The buttons swap at once, whether or not the registration later succeeds.
                holder.register.setVisibility(View.GONE);
                holder.registered.setVisibility(View.VISIBLE);

                // "zoom" is matched ignoring case. Every other source, including "visit-podcast",
                // goes to the generic calendar dialog.
                if(album.getLiveSource().equalsIgnoreCase("zoom")) {
                    // add to calendar
                    AddToCalendarDialog addToCalendarDialog = new AddToCalendarDialog();
                    // This branch builds the entry title from the description. The other branch
                    // uses the album title.
                    addToCalendarDialog.eventTitle = "Zoom App | " + album.getDescription();
                    addToCalendarDialog.eventDescription = album.getDescription();
                    // Timestamps are in seconds and are converted to milliseconds. The L suffix
                    // keeps the product in long: 1,700,000,000 s becomes 1,700,000,000,000 ms, far
                    // past the int limit of 2,147,483,647.
                    addToCalendarDialog.setStartTimeMillis(album.getStartTimestamp() * 1000L);
                    addToCalendarDialog.setEndTimeMillis(album.getEndTimestamp() * 1000L);
                    addToCalendarDialog.setEventUrl(album.getLiveSourceUrl());
                    addToCalendarDialog.show(fragmentManager, "TAG");

                }else{
                    // add to calendar
                    CalendarDialogFragment c = new CalendarDialogFragment();
                    c.eventTitle = "Acme | " + album.getTitle();
                    c.eventDescription = album.getDescription();
                    // Same seconds-to-milliseconds conversion as the zoom branch.
                    c.setStartTime(album.getStartTimestamp() * 1000L);
                    c.setEndTime(album.getEndTimestamp() * 1000L);
                    c.setEventUrl(album.getLiveSourceUrl());
                    c.show(fragmentManager, "TAG");

                }
            }
        });

    }

    /**
     * Register event payload. If a put throws, the later keys stay unset but the event is still
     * sent.
     */
    private void logRegisterEvent(Context context, Album album) {
        JSONObject eventData = new JSONObject();
        try {
            eventData.put("title", album.getTitle());
            eventData.put("sessionId", album.getSessionId());
            eventData.put("coachName", album.getCoachName());
            eventData.put("type", album.getLiveSource());
            eventData.put("liveStatus", album.getLiveStatus());
            eventData.put("registerStatus", album.getRegisterStatus());
            eventData.put("screenName", "Live Sessions Calendar");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Visit.getInstance().trackEvent("Video Product Live Session Register", eventData);
    }

    /**
     * Same payload as the register event, sent under the share event name.
     */
    private void logShareEvent(Context context, Album album) {
        JSONObject eventData = new JSONObject();
        try {
            eventData.put("title", album.getTitle());
            eventData.put("sessionId", album.getSessionId());
            eventData.put("coachName", album.getCoachName());
            eventData.put("type", album.getLiveSource());
            eventData.put("liveStatus", album.getLiveStatus());
            eventData.put("registerStatus", album.getRegisterStatus());
            eventData.put("screenName", "Live Sessions Calendar");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Visit.getInstance().trackEvent("Video Product Live Session Share", eventData);
    }

    /**
     * Same payload again, sent under the card event name.
     */
    private void logCardEvent(Album album) {
        JSONObject eventData = new JSONObject();
        try {
            eventData.put("title", album.getTitle());
            eventData.put("sessionId", album.getSessionId());
            eventData.put("coachName", album.getCoachName());
            eventData.put("type", album.getLiveSource());
            eventData.put("liveStatus", album.getLiveStatus());
            eventData.put("registerStatus", album.getRegisterStatus());
            eventData.put("screenName", "Live Sessions Calendar");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Visit.getInstance().trackEvent("Video Product Live Session Card", eventData);
    }



    // Registers the user for the given session timing; the response is ignored.
    private void postRegistration(int sessionId, int timingsId) {
        // Request body is {"timingsId": t, "sessionId": s}.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("timingsId", timingsId);
        jsonObject.addProperty("sessionId", sessionId);
        rx.subscriptions.CompositeSubscription disposable = new rx.subscriptions.CompositeSubscription();
        // The completion, error and result callbacks passed below are empty methods, so the
        // outcome changes nothing on screen.
        disposable.add(OkHttpRequests.postRequest(ApiUrls.liveSessionSignupUrl, jsonObject, ResponseAddress.class)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {

                    }
                })
                .doOnError(e -> handleError(e))
                .subscribe(responseAddress -> handleAddress(responseAddress)
                        , throwable -> {
                            handleFailure(throwable);
                        }));

    }

    private static void handleFailure(Throwable throwable) {
    }

    private static void handleError(Throwable e) {
    }

    private static void handleAddress(ResponseAddress responseAddress) {

    }

    /**
     * register is bound to button14 and registered to button15. bind toggles these two views when
     * the user registers.
     */
    static class CalenderSessionLiveRegisterEpoxyHolder extends EpoxyHolder {

        @BindView(R.id.parent)
        ConstraintLayout parent;
        @BindView(R.id.textView51)
        TextView title;
        @BindView(R.id.textView52)
        TextView coachName;
        @BindView(R.id.imageView38)
        ImageView imageView;
        @BindView(R.id.textView50)
        TextView duration;
        @BindView(R.id.view6)
        View line;
        @BindView(R.id.share_btn)
        ImageView share_btn;
        @BindView(R.id.button14)
        LinearLayout register;
        @BindView(R.id.button15)
        LinearLayout registered;
        @BindView(R.id.backgroundImage)
        ImageView backgroundImage;
        @BindView(R.id.line)
        View line1;
        @BindView(R.id.audio)
        TextView audio;
        @BindView(R.id.headphone)
        ImageView headphone;
        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
