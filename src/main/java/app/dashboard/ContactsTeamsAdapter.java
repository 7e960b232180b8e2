package app.dashboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbelio.android.R;
import com.ixbelio.android.model.TeamsData;
import com.ixbelio.android.pojo.ContactsData;
import com.github.pavlospt.roundedletterview.RoundedLetterView;

import app.util2.AppUtils;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class ContactsTeamsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public int viewType = 1;
    private SoftReference<Context> contextRef;
    private LayoutInflater inflater;
    private List<ContactsData> contacts;
    private List<TeamsData> teams;
    private List<TeamsData> teamsCache;
    private ActionListener listener;
    String teamsHeader;

    /*
     * @param itemViewType set viewType = 1 to accept contact-list
     *                     set viewType = 2 to accept fromTeams
     * */
    public ContactsTeamsAdapter(Context context, int itemViewType) {
        Log.d("ContactsAdapter", "ContactsAdapter: setting itemViewType: " + itemViewType);
        this.contextRef = new SoftReference<Context>(context);
        this.inflater = LayoutInflater.from(context);
        viewType = itemViewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 1 and 3 both use the contact layout, and any other value falls back to it as well,
        // so only 2 produces team rows.
        switch (viewType) {
            case 1: {
                View contactView = this.inflater.inflate(R.layout.contacts_list_view, parent, false);
                return new ContactViewHolder(contactView);
            }
            case 2: {
                View teamView = this.inflater.inflate(R.layout.view_teams_view, parent, false);
                return new TeamViewHolder(teamView);
            }
            case 3: {
                View contactView = this.inflater.inflate(R.layout.contacts_list_view, parent, false);
                return new ContactViewHolder(contactView);
            }
        }

        View view = this.inflater.inflate(R.layout.contacts_list_view, parent, false);
        return new ContactViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Log.d("contactsAdapter", "onBindViewHolder: ");
        if (holder instanceof ContactViewHolder) {

            ContactViewHolder vh = (ContactViewHolder) holder;
            vh.listener = listener;
            ContactsData data = contacts.get(position);
            vh.contacts = contacts;

            // A section header appears on the first row and on each row whose type differs from
            // the row above. The list must be grouped by type to get one header per group: types
            // [200, 200, 300] put headers on rows 0 and 2.
            if (position > 0) {
                ContactsData prevData = vh.contacts.get(position - 1);
                if (data.getType() != prevData.getType()) {
                    vh.title.setVisibility(View.VISIBLE);
                    vh.title.setText(headerFor(data.getType()));
                } else
                    vh.title.setVisibility(View.GONE);
            } else {
                vh.title.setVisibility(View.VISIBLE);
                vh.title.setText(headerFor(data.getType()));
            }

            vh.name.setText(contacts.get(position).getDisplayName());

            try {
                // Builds avatar initials. "john smith" becomes "j S", because only the second
                // initial is uppercased. An empty or null name, or one starting with a space
                // (empty first token), throws and falls back to " U".
                if (data.getDisplayName().contains(" ")) {
                    String[] arr = data.getDisplayName().split(" ");
                    vh.avatarPlaceholder.setTitleText(arr[0].substring(0, 1) + " " + arr[1].substring(0, 1).toUpperCase());
                } else {
                    vh.avatarPlaceholder.setTitleText(data.getDisplayName().substring(0, 1).toUpperCase());
                }
            } catch (Exception e) {
                e.printStackTrace();
                vh.avatarPlaceholder.setTitleText(" " + "U");
            }

            // Types 200 and 600 show the phone number; every other type shows the email in the
            // same view.
            if (data.getType() == 200 || data.getType() == 600) {
                vh.phone.setVisibility(View.VISIBLE);
                vh.phone.setText(data.getPhoneNumber());
            } else {
                vh.phone.setVisibility(View.VISIBLE);
                vh.phone.setText(data.getEmail());
            }


            // Type 500 is a pending request, so the accept/decline view replaces the invite
            // button.
            if (data.getType() == 500) {
                vh.inviteButton.setVisibility(View.GONE);
                vh.joinRequestView.setVisibility(View.VISIBLE);
            } else {
                if (data.getType() == 400) {
                    // The button background must be a GradientDrawable, or this cast throws. The
                    // stroke is changed on that drawable in place.
                    GradientDrawable stroke = (GradientDrawable) vh.inviteButton.getBackground();
                    stroke.setStroke((int) AppUtils.dpToPx(1, contextRef.get()), Color.parseColor("#7a7a7a"));
                    vh.inviteButton.setText("Remove");
                } else {
                    if (data.isInvited() && data.getType() != 400) {
                        GradientDrawable stroke = (GradientDrawable) vh.inviteButton.getBackground();
                        stroke.setStroke((int) AppUtils.dpToPx(1, contextRef.get()), Color.parseColor("#00ffffff"));
                        vh.inviteButton.setTextColor(Color.parseColor("#7a7a7a"));
                        vh.inviteButton.setText("Invited!");
                        vh.inviteButton.setEnabled(false);
                    } else {
                        GradientDrawable stroke = (GradientDrawable) vh.inviteButton.getBackground();
                        stroke.setStroke((int) AppUtils.dpToPx(1, contextRef.get()), Color.parseColor("#e46364"));
                        vh.inviteButton.setTextColor(Color.parseColor("#e46364"));
                        vh.inviteButton.setText("Invite");
                    }
                }
                vh.inviteButton.setVisibility(View.VISIBLE);
                vh.joinRequestView.setVisibility(View.GONE);
            }
        } else if (holder instanceof TeamViewHolder) {
            TeamViewHolder vh = (TeamViewHolder) holder;
            vh.listener = listener;
            TeamsData data = teams.get(position);
            vh.teams = teams;

            if (position > 0) {
                TeamsData prevData = vh.teams.get(position - 1);
                if (data.getType() != prevData.getType()) {
                    vh.title.setVisibility(View.VISIBLE);
                    vh.title.setText(headerFor(data.getType()));
                } else
                    vh.title.setVisibility(View.GONE);
            } else {
                vh.title.setVisibility(View.VISIBLE);
                // The first team row uses the header passed to setTeams, not headerFor, so type
                // counts appear only on later group headers.
                vh.title.setText(teamsHeader);
            }


            // maxTeamSize must be a non-null integer string here, because a parse failure is not
            // caught. A value of 0 or less means no cap. With max 5 and strength 5 the button is
            // INVISIBLE, which keeps its space in the layout.
            if (Integer.parseInt(data.getMaxTeamSize()) > 0) {
                if (data.getTeamStrength() != null && Integer.parseInt(data.getMaxTeamSize()) <= Integer.parseInt(data.getTeamStrength())) {
                    vh.joinButton.setVisibility(View.INVISIBLE);
                } else {
                    vh.joinButton.setVisibility(View.VISIBLE);
                }
            } else {
                vh.joinButton.setVisibility(View.VISIBLE);
            }

            vh.name.setText(data.getTeamName());

            if (data.getMaxTeamSize() != null && !data.getMaxTeamSize().isEmpty() && !data.getMaxTeamSize().equalsIgnoreCase("0")) {
                vh.leaderName.setText("Leader: " + data.getTeamLeaderName() + ", Strength: " + data.getTeamStrength() + " / " + data.getMaxTeamSize());
            } else {
                vh.leaderName.setText("Leader: " + data.getTeamLeaderName() + ", Strength: " + data.getTeamStrength());
            }

            // Type 2900 is a request-to-join team, so a sent request reads "Pending!" rather than
            // "Team Joined!".
            if (data.isRequestSent()) {
                vh.joinButton.setEnabled(false);
                GradientDrawable stroke = (GradientDrawable) vh.joinButton.getBackground();
                stroke.setStroke((int) AppUtils.dpToPx(1, vh.joinButton.getContext()), Color.parseColor("#00ffffff"));
                vh.joinButton.setTextColor(Color.parseColor("#7a7a7a"));
                if (data.getType() == 2900) {
                    vh.joinButton.setText("Pending!");
                } else {
                    vh.joinButton.setText("Team Joined!");
                }
            } else {
                GradientDrawable stroke = (GradientDrawable) vh.joinButton.getBackground();
                stroke.setStroke((int) AppUtils.dpToPx(1, contextRef.get()), Color.parseColor("#e46364"));
                vh.joinButton.setTextColor(Color.parseColor("#e46364"));
                if (data.showAcceptButton) {
                    vh.joinButton.setText("Accept");
                } else {
                    if (!data.isRequestPendingWithServer()) {
                        if (2900 == data.getType()) {
                            vh.joinButton.setText("Request");
                        } else {
                            vh.joinButton.setText("Join");
                        }
                    } else {
                        vh.joinButton.setEnabled(false);
                        GradientDrawable strokeButton = (GradientDrawable) vh.joinButton.getBackground();
                        strokeButton.setStroke((int) AppUtils.dpToPx(1, contextRef.get()), Color.parseColor("#00ffffff"));
                        vh.joinButton.setTextColor(Color.parseColor("#7a7a7a"));
                        if (2900 == data.getType()) {
                            vh.joinButton.setText("Requested");
                        } else {
                            vh.joinButton.setText("Joined");
                        }
                    }
                }
            }

            // When present, enableJoinRequest overrides the visibility set above. "1" shows the
            // button, even on a full team, and any other value removes it. Null leaves the earlier
            // choice in place.
            String value = data.enableJoinRequest;
            if (value != null) {
                if (value.equals("1")) {
                    vh.joinButton.setVisibility(View.VISIBLE);
                } else {
                    // join button related all items should remove
                    vh.joinButton.setVisibility(View.GONE);
                }
            }

            // Team initials keep their original case, unlike contact initials.
            try {
                if (data.getTeamName().contains(" ")) {
                    String[] arr = data.getTeamName().split(" ");
                    vh.avatarPlaceholder.setTitleText(arr[0].substring(0, 1) + " " + arr[1].substring(0, 1));
                } else {
                    vh.avatarPlaceholder.setTitleText(data.getTeamName().substring(0, 1));
                }
            } catch (Exception e) {
                e.printStackTrace();
                vh.avatarPlaceholder.setTitleText(" " + "U");
            }
        }
    }

    /**
     * Headers for 2500, 2900 and 600 include a count of that type across the whole list. Unknown
     * types get an empty header.
     */
    private String headerFor(int type) {
        switch (type) {
            case 200:
                return "From Contacts";
            case 300:
                return "On VISIT App";
            case 400:
                return "Your Teammates";
            case 500:
                return "Pending Requests";
            case 2500:
                return "Teams requesting you to join : " + countOfType(type);
            case 2900:
                return "Other teams you can join : " + countOfType(type);
            case 600:
                return "You invited by email : " + countOfType(type);
        }
        return "";
    }

    /**
     * Scans the full list on every header bind. Type 600 is counted in contacts, 2500 and 2900 in
     * teams, and any other type returns 0.
     */
    private int countOfType(int type) {
        int sum = 0;
        if (type == 2500 || type == 2900) {
            for (int i = 0; i < teams.size(); i++) {
                if (teams.get(i).getType() == type) {
                    sum++;
                }
            }
        } else if (type == 600) {
            for (int i = 0; i < contacts.size(); i++) {
                if (contacts.get(i).getType() == type) {
                    sum++;
                }
            }
        }
        return sum;
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * Inserts at the top and redraws everything, so the header logic is re-evaluated for the
     * shifted rows.
     */
    public void addInvitedContact(ContactsData text) {
        if (contacts == null) contacts = new ArrayList<>();

        contacts.add(0, text);
        notifyDataSetChanged();
        Log.d("Asd", "addInvitedEmail: " + contacts.size());
    }

    /** Shows the given people (team members, requests, invites), replacing the rows shown. */
    public void setContacts(List<ContactsData> contacts) {
        this.contacts = contacts;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one view type, taken from the static field; any value other than 2 or 3
        // maps to 1.
        if (viewType != 2 && viewType != 3) {
            return 1;
        }
        return viewType;
    }

    @Override
    public int getItemCount() {
        // Contacts take precedence: if both lists are non-empty, the count follows contacts.
        if (contacts != null && contacts.size() > 0) {
            return contacts.size();
        } else if (teams != null && teams.size() > 0) {
            return teams.size();
        }
        return 0;

    }

    /**
     * Requires a non-null contacts list and a valid index. notifyItemRemoved animates only that
     * row, so neighbouring headers are not rebound here.
     */
    public void removeContact(int adapterPosition) {
        contacts.remove(adapterPosition);
        notifyItemRemoved(adapterPosition);
    }

    /**
     * INTERFACE AND CONTACT_VIEW_HOLDER
     */
    public interface ActionListener {

        /**
         * contactButtonText is the label at click time, such as "Invite" or "Remove", which tells
         * the listener which action was meant.
         */
        void onInvite(ContactsData contact, String contactButtonText, int adapterPosition);

        /**
         * responseCode is 1 for accept and -1 for decline.
         */
        void onRequestResponse(int responseCode, ContactsData contact, int adapterPosition);

        void onJoinTeam(TeamsData team, int adapterPosition);
    }

    static class ContactViewHolder extends RecyclerView.ViewHolder {
        RoundedLetterView avatarPlaceholder;
        TextView inviteButton;
        ImageView avatar;
        TextView name;
        TextView phone;
        TextView title;
        List<ContactsData> contacts;
        ActionListener listener;
        FrameLayout joinRequestView;
        AppCompatImageView acceptBtn;
        AppCompatImageView declineBtn;

        public ContactViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.contactName);
            // Fonts are loaded from assets for every holder created.
            Typeface typefaceBold = Typeface.createFromAsset(name.getContext().getAssets(), "fonts/BrandonText-Bold.otf");
            Typeface typefaceMedium = Typeface.createFromAsset(name.getContext().getAssets(), "fonts/BrandonText-Medium.otf");
            Typeface typefaceRegular = Typeface.createFromAsset(name.getContext().getAssets(), "fonts/BrandonText-Regular.otf");
            phone = itemView.findViewById(R.id.contactPhone);
            phone.setTypeface(typefaceMedium);

            avatarPlaceholder = itemView.findViewById(R.id.placeHolderView);
            avatarPlaceholder.setTextTypeface(typefaceRegular);
            avatarPlaceholder.setBackgroundColor(Color.parseColor("#e46364"));
            avatarPlaceholder.setTitleSize(AppUtils.dpToPx(20, avatarPlaceholder.getContext()));

            title = itemView.findViewById(R.id.title);
            title.setTypeface(typefaceBold);

            avatar = itemView.findViewById(R.id.avatar);
            joinRequestView = itemView.findViewById(R.id.joinRequestView);
            acceptBtn = itemView.findViewById(R.id.acceptBtn);
            declineBtn = itemView.findViewById(R.id.declineBtn);

            name.setTypeface(typefaceRegular);
            inviteButton = itemView.findViewById(R.id.inviteButton);
            inviteButton.setTypeface(typefaceBold);
            inviteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Disabled before the callback so a second tap cannot fire it again.
                    inviteButton.setEnabled(false);
                    if (listener != null) {
                        // The listener runs before the invited flag is set, so it sees the contact
                        // as it was at the click.
                        listener.onInvite(contacts.get(getAdapterPosition()), inviteButton.getText().toString(), getAdapterPosition());
                    }
                    // Marks the contact invited locally without waiting for the listener's
                    // outcome, so a rebind shows "Invited!".
                    if (!contacts.get(getAdapterPosition()).isInvited()) {
                        GradientDrawable stroke = (GradientDrawable) inviteButton.getBackground();
                        stroke.setStroke((int) AppUtils.dpToPx(1, inviteButton.getContext()), Color.parseColor("#00ffffff"));
                        inviteButton.setTextColor(Color.parseColor("#7a7a7a"));
                        inviteButton.setText("Invited!");
                        contacts.get(getAdapterPosition()).setInvited(true);
                    }

                }
            });

            acceptBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The response UI changes only when a listener is set. Without one, the button
                    // is just disabled.
                    acceptBtn.setEnabled(false);
                    if (listener != null) {
                        declineBtn.setVisibility(View.GONE);

                        // Centres the remaining button in its FrameLayout once the other is
                        // hidden.
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) acceptBtn.getLayoutParams();
                        params.gravity = Gravity.CENTER;
                        acceptBtn.setLayoutParams(params);

                        acceptBtn.setClickable(false);
                        declineBtn.setClickable(false);
                        // 1 = accepted
                        listener.onRequestResponse(1, contacts.get(getAdapterPosition()), getAdapterPosition());
                    }
                }
            });
            declineBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    declineBtn.setEnabled(false);
                    if (listener != null) {
                        acceptBtn.setVisibility(View.GONE);

                        declineBtn.setClickable(false);
                        acceptBtn.setClickable(false);

                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) declineBtn.getLayoutParams();
                        params.gravity = Gravity.CENTER;
                        declineBtn.setLayoutParams(params);

                        // -1 = declined
                        listener.onRequestResponse(-1, contacts.get(getAdapterPosition()), getAdapterPosition());
                    }
                }
            });
        }
    }

    /**
     * Replaces the visible teams, but teamsCache keeps accumulating across calls. The context must
     * be an Activity, or the cast throws. runOnUiThread lets this be called from a background
     * thread.
     */
    public void setTeams(List<TeamsData> teamsData, String s) {
        this.teams = teamsData;
        teamsHeader = s;

        if (teamsCache == null) teamsCache = new ArrayList<>();

        teamsCache.addAll(teamsData);
        Activity act = (Activity) contextRef.get();
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Does not notify the adapter, so the caller must trigger a redraw. An index at or past the
     * end is ignored, but a negative one throws.
     */
    public void replaceContact(int adapterPosition, ContactsData data) {
        if (contacts != null && adapterPosition < contacts.size()) {
            contacts.remove(adapterPosition);
            contacts.add(adapterPosition, data);
        }
    }

    /**
     * Notifies even when nothing was replaced.
     */
    public void replaceTeam(int adapterPosition, TeamsData data) {
        if (teams != null && teams.size() > adapterPosition) {
            teams.remove(adapterPosition);
            teams.add(adapterPosition, data);
        }
        notifyDataSetChanged();
    }

    /**
     * TEAMS VIEW HOLDER
     */

    static class TeamViewHolder extends RecyclerView.ViewHolder {
        RoundedLetterView avatarPlaceholder;
        TextView joinButton;
        ImageView avatar;
        TextView name;
        TextView leaderName;
        TextView title;
        ActionListener listener;
        List<TeamsData> teams;

        TeamViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.teamName);
            Typeface typefaceBold = Typeface.createFromAsset(name.getContext().getAssets(), "fonts/BrandonText-Bold.otf");
            Typeface typefaceMedium = Typeface.createFromAsset(name.getContext().getAssets(), "fonts/BrandonText-Medium.otf");
            Typeface typefaceRegular = Typeface.createFromAsset(name.getContext().getAssets(), "fonts/BrandonText-Regular.otf");
            leaderName = itemView.findViewById(R.id.teamLeaderName);
            leaderName.setTypeface(typefaceMedium);

            avatarPlaceholder = itemView.findViewById(R.id.placeHolderView);
            avatarPlaceholder.setTextTypeface(typefaceRegular);
            avatarPlaceholder.setBackgroundColor(Color.parseColor("#e46364"));
            avatarPlaceholder.setTitleSize(AppUtils.dpToPx(20, avatarPlaceholder.getContext()));
            title = itemView.findViewById(R.id.title);
            title.setTypeface(typefaceBold);
            avatar = itemView.findViewById(R.id.avatar);

            name.setTypeface(typefaceRegular);
            joinButton = itemView.findViewById(R.id.joinTeamBtn);
            joinButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        joinButton.setEnabled(false);
                        listener.onJoinTeam(teams.get(getAdapterPosition()), getAdapterPosition());
                        // If the listener has already flagged the request as sent, the grey
                        // styling is skipped.
                        if (!teams.get(getAdapterPosition()).isRequestSent()) {
                            GradientDrawable stroke = (GradientDrawable) joinButton.getBackground();
                            stroke.setStroke((int) AppUtils.dpToPx(1, joinButton.getContext()), Color.parseColor("#00ffffff"));
                            joinButton.setTextColor(Color.parseColor("#7a7a7a"));
                        }
                    }
                }
            });
        }
    }

}
