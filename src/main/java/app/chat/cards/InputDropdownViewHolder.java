package app.chat.cards;

import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zoho.livechat.android.f_2;
import com.zoho.livechat.android.i_2;
import com.zoho.livechat.android.j_2;
import com.zoho.livechat.android.k_2;
import com.zoho.livechat.android.m_2;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.ui.customviews.FlowLayout;
import com.zoho.livechat.android.utils.LiveChatUtil;

import countrycode.ThemeColors;
import dialogs.DialogUtils;
import display.AppFonts;
import images.ImageLoader;
import listeners.ChatActionHandler;
import listeners.FormActionListener;
import messages.ChatMessage;
import serialization.JsonUtils;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Chat card that shows a message with an optional image and, when input is allowed, a dropdown.
 * Tapping it opens a dialog with a searchable option list, chips for the chosen options, and
 * Done/Cancel buttons. Done sends the chosen labels as text plus the options as JSON.
 */
public class InputDropdownViewHolder extends BaseChatViewHolder {
    private ConstraintLayout container;
    private ImageView icon;
    private TextView messageText;
    private TextView timeText;
    private TextView statusText;
    private TextView dropdownButton;
    private RelativeLayout dropdownContainer;
    private ImageView dropdownIcon;
    private LinearLayout dropdownLayout;
    /**
     * Set again on every bind. It becomes null when the input card has no options, and the adapter
     * then shows zero rows.
     */
    private JsonArray options = new JsonArray();

    /**
     * One list is shared by the adapter rows, the chips and the Done button. It is cleared when
     * the dialog opens, on Cancel and after a send.
     */
    private ArrayList<ChatMessage.MessageSource.Option> selectedItems = new ArrayList<>();
    private ChatActionHandler actionListener;
    private FormActionListener formActionListener;
    private String title;
    OptionAdapter adapter = null;

    boolean multiSelect = true;
    /**
     * 0 means no cap; the adapter only enforces a limit when this is non-zero.
     */
    int maxSelections = 0;
    /**
     * Checked only on Done, never while picking.
     */
    int minSelections = 0;
    /**
     * The option the card flags as "selected"; if several are flagged, the last one wins.
     * showSelectedChips puts it back into the list whenever it is missing, so every deselect path
     * must null it out.
     */
    ChatMessage.MessageSource.Option selectedOption = null;

    public InputDropdownViewHolder(View itemView, boolean syncMessageEnabled, FormActionListener formActionListener, ChatActionHandler actionListener) {
        super(itemView, syncMessageEnabled);

        this.actionListener = actionListener;
        this.formActionListener = formActionListener;

        container = itemView.findViewById(j_2.Q2);
        // The width is fixed once per view holder; bind only changes the max width.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) container.getLayoutParams();
        lp.width = getCardWidth();
        container.setLayoutParams(lp);

        icon = itemView.findViewById(j_2.E1);
        messageText = itemView.findViewById(j_2.B4);
        messageText.setTypeface(AppFonts.getRegular());
        applyMessageTextStyle(messageText);

        dropdownButton = itemView.findViewById(j_2.w1);
        dropdownButton.setBackground(ThemeColors.createDrawable(0, ThemeColors.getAttrColor(dropdownButton.getContext(), f_2.I), AppFonts.dpToPx(4), 0, 0));
        dropdownButton.setTypeface(AppFonts.getRegular());

        dropdownLayout = itemView.findViewById(j_2.x1);
        dropdownContainer = itemView.findViewById(j_2.v1);

        dropdownIcon = itemView.findViewById(j_2.u1);
        dropdownIcon.setColorFilter(ThemeColors.getAttrColor(dropdownIcon.getContext(), f_2.U1), PorterDuff.Mode.SRC_ATOP);

        timeText = itemView.findViewById(j_2.i5);
        timeText.setTypeface(AppFonts.getRegular());

        statusText = itemView.findViewById(j_2.K4);
        statusText.setTypeface(AppFonts.getRegular());

    }

    @Override
    public void bind(SalesIQChat chat, ChatMessage message) {
        super.bind(chat, message);
        com.zoho.livechat.android.modules.messages.ui.k_2.D(messageText, message.getMessage(), true);
        // Stays true only for plain text, which then gets the narrower text-bubble width instead
        // of the card width.
        boolean messageIsShort = true;

        if (message.getMeta() != null && message.getMeta().getDisplayCard() != null && message.getMeta().getDisplayCard().getImage() != null) {
            icon.setVisibility(View.VISIBLE);
            ImageLoader.loadRounded(icon, message.getMeta().getDisplayCard().getImage(), 12f);
            messageIsShort = false;
        } else {
            icon.setVisibility(View.GONE);
        }

        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onImageClick(message);
            }
        });

        // The dropdown is offered only while the chat is in one of these states
        if (message.isInputEnabled() && message.getMeta() != null && message.getMeta().getInputCard() != null && (chat.getStatus() == 2 || chat.getStatus() == 6 || chat.getStatus() == 5)) {
            dropdownLayout.setVisibility(View.VISIBLE);
            dropdownButton.setText(message.getMeta().getInputCard().getPlaceholder());

            selectedOption = null;
            options = message.getMeta().getInputCard().getOptions() != null ? message.getMeta().getInputCard().getOptions().getAsJsonArray() : null;

            if (options != null) {
                for (int i = 0; i < options.size(); i++) {
                    JsonElement optionElement = options.get(i);
                    if (optionElement.isJsonObject()) {
                        JsonObject option = optionElement.getAsJsonObject();
                        if (option.has("selected") && Boolean.TRUE.equals(option.get("selected").getAsBoolean())) {
                            selectedOption = parseOption(option);
                        }
                    }
                }
            }
            multiSelect = message.getMeta().getInputCard().getMultiple() != null && Boolean.TRUE.equals(message.getMeta().getInputCard().getMultiple());
            maxSelections = message.getMeta().getInputCard().getMaxSelection();
            minSelections = message.getMeta().getInputCard().getMinSelection();
            title = message.getMeta().getInputCard().getSubmitLabel();

            // A snapshot taken at bind time so the lambda can capture it. Later changes to the
            // field do not change what this dialog is seeded with.
            ChatMessage.MessageSource.Option finalSelectedOption = selectedOption;

            // Both the row and its container open the same dialog.
            View.OnClickListener onClickListener = view -> showDropdown(finalSelectedOption, view);
            dropdownLayout.setOnClickListener(onClickListener);
            dropdownContainer.setOnClickListener(onClickListener);
            messageIsShort = false;

        } else {
            dropdownLayout.setVisibility(View.GONE);
        }

        if (messageIsShort) {
            container.setMaxWidth(getTextBubbleWidth());
            // Text is capped at the bubble width minus 28dp. For example, at density 2 a 500px
            // bubble leaves 444px for text.
            messageText.setMaxWidth(getTextBubbleWidth() - AppFonts.dpToPx(28));
        } else {
            container.setMaxWidth(getCardWidth());
            messageText.setMaxWidth(getCardWidth() - AppFonts.dpToPx(28));
        }
        bindFooter(message, messageIsShort, container, timeText, statusText, true);

    }

    /**
     * Precondition: "value" and "label" must be present as strings. A missing key makes get()
     * return null, and the call then fails.
     */
    private ChatMessage.MessageSource.Option parseOption(JsonObject option) {
        return new ChatMessage.MessageSource.Option(option.get("value").getAsString(), option.get("label").getAsString());

    }

    // Shows the chosen options as removable chips in place of the hint text
    private void showSelectedChips(FlowLayout selectTextFlowLayout, View selectText, TextView doneBtn, ArrayList selected, SelectionListener listener) {
        // In practice this is the field list passed back from the adapter, so changes here are
        // visible to the adapter and to Done.
        final ArrayList<ChatMessage.MessageSource.Option> selectedItems = selected;
        final ChatMessage.MessageSource.Option selectedItem = this.selectedOption;
        selectTextFlowLayout.removeAllViews();
        // Resets to the hint and the tertiary Done colour; both are switched back only if at least
        // one chip is drawn.
        selectText.setVisibility(View.VISIBLE);
        selectTextFlowLayout.setVisibility(View.GONE);
        doneBtn.setTextColor(ThemeColors.getAttrColor(doneBtn.getContext(), android.R.attr.textColorTertiary));
        if (selectedItem != null && selectedItem.getLabel() != null && selectedItem.getLabel().length() > 0) {
            if (!selectedItems.contains(selectedItem)) {
                selectedItems.add(selectedItem);
                doneBtn.setTextColor(ThemeColors.getAttrColor(doneBtn.getContext(), f_2.a));

                View child = LayoutInflater.from(itemView.getContext()).inflate(k_2.q, null);
                ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                LinearLayout itemLayout = child.findViewById(j_2.E4);
                itemLayout.setLayoutParams(params);
                itemLayout.setBackground(ThemeColors.createDrawable(0, ThemeColors.getAttrColor(itemLayout.getContext(), f_2.Q1), AppFonts.dpToPx(20), AppFonts.dpToPx(1.5f), ThemeColors.getAttrColor(itemLayout.getContext(), f_2.T1)));

                ImageView basicCross = child.findViewById(j_2.D4);
                basicCross.setColorFilter(ThemeColors.getAttrColor(basicCross.getContext(), f_2.l));

                TextView optionLabel = child.findViewById(j_2.F4);
                optionLabel.setTextColor(ThemeColors.getAttrColor(optionLabel.getContext(), android.R.attr.textColorPrimary));
                optionLabel.setTypeface(AppFonts.getRegular());
                optionLabel.setText(selectedItem.getLabel());
                selectText.setVisibility(View.INVISIBLE);
                selectTextFlowLayout.setVisibility(View.VISIBLE);
                selectTextFlowLayout.addView(child);
                basicCross.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        refreshAdapter();
                        if (!selectedItems.contains(selectedItem))
                            selectedItems.add(selectedItem);
                        else {
                            selectedItems.remove(selectedItem);
                        }
                        if (selectedItems.isEmpty()) {
                            InputDropdownViewHolder.this.selectedOption = null;
                        }
                    }
                });
                // Calling the listener re-enters this method. By then the preset option is already
                // in the list, so it does not recurse again.
                listener.onSelectionChanged(selectedItems, listener);
            }
        }
        // Rebuilds one chip per selected item, in list order, and uses the accent colour on Done
        // while any item is chosen.
        for (int i = 0; i < selectedItems.size(); i++) {
            doneBtn.setTextColor(ThemeColors.getAttrColor(doneBtn.getContext(), f_2.a));
            View child = LayoutInflater.from(itemView.getContext()).inflate(k_2.q, null);
            ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            LinearLayout itemLayout = child.findViewById(j_2.E4);
            itemLayout.setLayoutParams(params);
            itemLayout.setBackground(ThemeColors.createDrawable(0, ThemeColors.getAttrColor(itemLayout.getContext(), f_2.Q1), AppFonts.dpToPx(20), AppFonts.dpToPx(1.5f), ThemeColors.getAttrColor(itemLayout.getContext(), f_2.T1)));

            ImageView basicCross = child.findViewById(j_2.D4);
            basicCross.setColorFilter(ThemeColors.getAttrColor(basicCross.getContext(), f_2.l));

            TextView optionLabel = child.findViewById(j_2.F4);
            optionLabel.setTextColor(ThemeColors.getAttrColor(optionLabel.getContext(), android.R.attr.textColorPrimary));
            optionLabel.setTypeface(AppFonts.getRegular());
            optionLabel.setText(selectedItems.get(i).getLabel());
            selectText.setVisibility(View.INVISIBLE);
            selectTextFlowLayout.setVisibility(View.VISIBLE);
            selectTextFlowLayout.addView(child);
            // The index stays valid because every removal below calls the listener, which rebuilds
            // all chips with fresh positions.
            final int pos = i;
            basicCross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // notifyDataSetChanged only schedules rebinding, so the rows show the list
                    // after the removal below.
                    refreshAdapter();
                    ChatMessage.MessageSource.Option option = selectedItems.get(pos);
                    if (!selectedItems.contains(option))
                        selectedItems.add(option);
                    else {
                        selectedItems.remove(option);
                    }
                    if (selectedItems.isEmpty()) {
                        InputDropdownViewHolder.this.selectedOption = null;
                    }
                    listener.onSelectionChanged(selectedItems, listener);
                }
            });
        }

    }

    /**
     * Each open starts from an empty selection, seeded only with the card's preset option.
     */
    private void showDropdown(ChatMessage.MessageSource.Option selectedItem, View view) {
        selectedItems.clear();
        final AlertDialog.Builder alertDialogBuilder =
                DialogUtils.createBuilder(view.getContext());
        // Requires the view's context to be an AppCompatActivity; any other context fails the
        // cast.
        LayoutInflater li = ((AppCompatActivity) view.getContext()).getLayoutInflater();
        View promptsView = li.inflate(k_2.j, null);
        alertDialogBuilder.setView(promptsView);
        View selectText = promptsView.findViewById(j_2.s4);
        FlowLayout selectTextFlowLayout = promptsView.findViewById(j_2.H4);
        TextView doneBtn = promptsView.findViewById(j_2.t4);
        if (title != null && title.length() > 0) {
            doneBtn.setText(title);
        }
        doneBtn.setTypeface(AppFonts.getMedium());
        doneBtn.setTextColor(ThemeColors.getAttrColor(doneBtn.getContext(), android.R.attr.textColorTertiary));

        TextView cancelBtn = promptsView.findViewById(j_2.p4);
        cancelBtn.setTypeface(AppFonts.getMedium());
        cancelBtn.setTextColor(ThemeColors.getAttrColor(cancelBtn.getContext(), android.R.attr.textColorTertiary));
        int vert = AppFonts.dpToPx(10);
        int hori = AppFonts.dpToPx(12);
        cancelBtn.setPadding(hori, vert, hori, vert);
        doneBtn.setPadding(hori, vert, hori, vert);
        LiveChatUtil.applySelectableItemBackground(cancelBtn);
        LiveChatUtil.applySelectableItemBackground(doneBtn);
        EditText searchEdit = promptsView.findViewById(j_2.r4);
        searchEdit.setTypeface(AppFonts.getRegular());

        RelativeLayout searchContainer = promptsView.findViewById(j_2.u4);
        searchContainer.getBackground().setColorFilter(ThemeColors.getAttrColor(searchContainer.getContext(), f_2.Q1), PorterDuff.Mode.SRC_ATOP);
        TextView noresults_txt = promptsView.findViewById(j_2.G4);
        noresults_txt.setVisibility(View.GONE);
        RecyclerView selectOptionList = promptsView.findViewById(j_2.q4);
        final AlertDialog dialog = alertDialogBuilder.create();
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawableResource(i_2.F3);
        // The preset chip is not drawn here. It appears when the adapter binds its checked row and
        // fires the listener.
        if (selectedItem != null && selectedItem.getLabel() != null && selectedItem.getLabel().length() > 0) {
            if (!selectedItems.contains(selectedItem)) {
                selectedItems.add(selectedItem);
            }
        }
        // Kept in a field so refreshAdapter and the search watcher can reach it.
        selectOptionList.setAdapter(adapter = new OptionAdapter(options, (selected, listener) -> showSelectedChips(selectTextFlowLayout, selectText, doneBtn, selected, listener)));
        selectOptionList.setHasFixedSize(true);
        selectOptionList.setLayoutManager(new LinearLayoutManager(view.getContext()));
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Whitespace-only input restores the full list. Non-blank input is matched
                // untrimmed, so " ap" needs the leading space in the label.
                if (charSequence.toString().trim().length() > 0) {
                    if (filterOptions(charSequence, options).size() == 0) {
                        noresults_txt.setVisibility(View.VISIBLE);
                    } else {
                        noresults_txt.setVisibility(View.GONE);
                    }
                    // Selection lives in selectedItems, not in the adapter, so items stay chosen
                    // while filtered out of view.
                    adapter.setOptions(filterOptions(charSequence, options));
                } else {
                    adapter.setOptions(options);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        doneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty selection is never sent, even when minSelections is 0.
                if (selectedItems.size() > 0) {
                    if (selectedItems.size() < minSelections) {
                        Toast.makeText(itemView.getContext(), itemView.getContext().getString(m_2.o2, minSelections), Toast.LENGTH_SHORT).show();
                    } else {
                        dialog.dismiss();
                        // Labels are joined with ", ", so Red and Blue are sent as "Red, Blue".
                        // The full options go along as JSON, and the list is cleared after
                        // sending.
                        formActionListener.sendMessage(TextUtils.join(", ", ChatMessage.MessageSource.Option.getLabels(selectedItems)), ChatMessage.MessageType.WidgetInputDropdown, JsonUtils.getGson().toJson(selectedItems), null);
                        selectedItems.clear();
                    }
                } else {
                    // A minimum of 1 uses its own message; other minimums are formatted into the
                    // generic one.
                    if (minSelections == 1) {
                        Toast.makeText(itemView.getContext(), m_2.n2, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(itemView.getContext(), itemView.getContext().getString(m_2.o2, minSelections), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Discards picks so they do not leak into the next open.
                selectedItems.clear();
                dialog.dismiss();
            }
        });
        dialog.show();
        // The size is applied after show(); screen size minus 50dp each way, for example 1080px
        // wide at density 3 gives 930px.
        if (dialog.getWindow() != null)
            dialog.getWindow().setLayout(AppFonts.getScreenWidth() - AppFonts.dpToPx(50), AppFonts.getScreenHeight() - AppFonts.dpToPx(50));
    }

    private void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    // Case-insensitive literal match on each option's label
    public JsonArray filterOptions(CharSequence filter, JsonArray original_data) {
        JsonArray filterlistdata = new JsonArray();
        for (int i = 0; i < original_data.size(); i++) {
            JsonElement optionElement = original_data.get(i);
            if (optionElement.isJsonObject()) {
                JsonObject option = optionElement.getAsJsonObject();
                if (option.get("label") != null && option.get("label").getAsString() != null) {
                    Pattern pattern = Pattern.compile(Pattern.quote(filter.toString()), Pattern.CASE_INSENSITIVE);
                    if (pattern.matcher(option.get("label").getAsString()).find()) {
                        filterlistdata.add(option);
                    }
                }
            }
        }
        return filterlistdata;
    }

    /**
     * The listener passes itself along so chip handlers can call it back after changing the list.
     */
    interface SelectionListener {
        void onSelectionChanged(ArrayList<ChatMessage.MessageSource.Option> selectedItems, SelectionListener listener);
    }

    /**
     * Reads and writes the outer selectedItems directly. Row checks depend on Option equality
     * matching freshly parsed instances.
     */
    class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.OptionViewHolder> {
        JsonArray options;
        SelectionListener listener;

        public class OptionViewHolder extends RecyclerView.ViewHolder {
            RelativeLayout itemLayout;
            AppCompatCheckBox checkBox;
            TextView labelText;

            public OptionViewHolder(View itemView) {
                super(itemView);
                itemLayout = itemView.findViewById(j_2.I4);
                checkBox = itemView.findViewById(j_2.C4);
                labelText = itemView.findViewById(j_2.J4);
                labelText.setTypeface(AppFonts.getRegular());
                labelText.setTextColor(ThemeColors.getAttrColor(labelText.getContext(), f_2.b2));

            }
        }

        OptionAdapter(JsonArray options, SelectionListener listener) {
            this.options = options;
            this.listener = listener;
        }

        @Override
        public int getItemCount() {
            // A null option array shows as an empty list.
            return options == null ? 0 : options.size();

        }

        @Override
        public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(k_2.H, parent, false);
            return new OptionViewHolder(v);
        }

        @Override
        public void onBindViewHolder(OptionViewHolder holder, final int position) {
            JsonElement optionElement = options.get(position);
            if (optionElement.isJsonObject()) {
                final JsonObject option = optionElement.getAsJsonObject();
                final String label = !option.get("label").isJsonNull() ? option.get("label").getAsString() : null;
                final ChatMessage.MessageSource.Option optionObj = parseOption(option);

                holder.labelText.setText(label);
                if (!selectedItems.contains(optionObj)) {
                    holder.checkBox.setChecked(false);
                } else {
                    holder.checkBox.setChecked(true);
                    // A checked row fires the listener while binding, which is how preselected
                    // items get their chips when the dialog opens.
                    listener.onSelectionChanged(selectedItems, listener);
                }

                holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (multiSelect) {
                            if (!selectedItems.contains(optionObj)) {
                                // With a cap of 3 and 3 chosen, a fourth pick is refused with a
                                // message and the list is unchanged.
                                if (maxSelections != 0 && selectedItems.size() == maxSelections) {
                                    Toast.makeText(holder.itemLayout.getContext(), m_2.k2, Toast.LENGTH_SHORT).show();
                                } else {
                                    holder.checkBox.setChecked(true);
                                    selectedItems.add(optionObj);
                                }
                            } else {
                                holder.checkBox.setChecked(false);
                                selectedItems.remove(optionObj);

                                // Clears the preset when its label matches case-insensitively, so
                                // showSelectedChips does not add it straight back.
                                if (selectedOption != null && selectedOption.getLabel() != null && selectedOption.getLabel().equalsIgnoreCase(label)) {
                                    selectedOption = null;
                                }
                            }
                        } else {
                            // Single-select: tapping another row replaces the choice, and tapping
                            // the chosen row clears it.
                            selectedOption = null;
                            if (!selectedItems.contains(optionObj)) {
                                selectedItems.clear();
                                selectedItems.add(optionObj);
                                holder.checkBox.setChecked(true);
                            } else {
                                selectedItems.clear();
                                holder.checkBox.setChecked(false);
                            }
                            // Rebinds every row so the previously checked row is unchecked.
                            adapter.notifyDataSetChanged();
                        }
                        listener.onSelectionChanged(selectedItems, listener);
                    }
                });

                holder.checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (multiSelect) {
                            if (!selectedItems.contains(optionObj)) {
                                if (maxSelections != 0 && selectedItems.size() == maxSelections) {
                                    Toast.makeText(holder.itemLayout.getContext(), m_2.k2, Toast.LENGTH_SHORT).show();
                                    // A checkbox toggles itself before onClick runs, so at the cap
                                    // it must be set back to unchecked.
                                    holder.checkBox.setChecked(false);
                                } else {
                                    holder.checkBox.setChecked(true);
                                    selectedItems.add(optionObj);
                                }
                            } else {
                                holder.checkBox.setChecked(false);
                                selectedItems.remove(optionObj);

                                if (selectedOption != null && selectedOption.getValue() != null && selectedOption.getValue().equalsIgnoreCase(label)) {
                                    selectedOption = null;
                                }
                            }
                        } else {
                            if (!selectedItems.contains(optionObj)) {
                                selectedItems.clear();
                                selectedItems.add(optionObj);
                                holder.checkBox.setChecked(true);
                            } else {
                                selectedItems.clear();
                                holder.checkBox.setChecked(false);

                                if (selectedOption != null && selectedOption.getValue() != null && selectedOption.getValue().equalsIgnoreCase(label)) {
                                    selectedOption = null;
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }
                        listener.onSelectionChanged(selectedItems, listener);
                    }
                });

            }

        }

        /**
         * Used by search to swap the visible rows; the selection is kept.
         */
        public void setOptions(JsonArray options) {
            this.options = options;
            notifyDataSetChanged();
        }
    }
}
