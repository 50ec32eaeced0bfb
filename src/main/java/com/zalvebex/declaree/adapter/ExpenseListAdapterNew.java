/*
 * Binds a list of expenses to RecyclerView cards. Each card shows the title, date, amount in the
 * expense currency, an optional base amount in the settings currency, a sync marker, a report
 * status colour and a type icon tinted by the worst violation. Selection is kept in one of two
 * lists: local ids outside trip mode, hashes in trip mode. Clicks on a card update that list and
 * the static amount total, then notify the host through CheckBoxListener. Allowance addition and
 * deduction components appear as switch grids; toggling a switch edits the expense's component
 * list, recomputes its value and shows the new amount.
 */
package com.zalvebex.declaree.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvebex.declaree.R;
import com.zalvebex.declaree.db_room.DeclareeRepo;
import com.zalvebex.declaree.db_room.entity.AllowanceAmount;
import com.zalvebex.declaree.interfaces.OnRecyclerItemClickListener;
import com.zalvebex.declaree.pojo.AllowanceComponent;
import com.zalvebex.declaree.pojo.Component;
import com.zalvebex.declaree.pojo.Expense;
import com.zalvebex.declaree.pojo.Settings;
import com.zalvebex.declaree.pojo.Value;
import com.zalvebex.declaree.pojo.Violations;
import com.zalvebex.declaree.util.Constants;
import com.zalvebex.declaree.util.DateUtil;
import com.zalvebex.declaree.util.Helper;
import com.zalvebex.declaree.util.Utils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Reads settings through Helper.getSettings on most binds, so a change to legacy mode or currency
 * shows on the next rebind, while the layout type depends on settings when each holder is created.
 */
public class ExpenseListAdapterNew extends RecyclerView.Adapter<ExpenseListAdapterNew.ViewHolder> {

    /**
     * Used for resources, string lookup, Glide, layout inflation and settings, and cast to
     * CheckBoxListener in selection mode.
     */
    private Context context;
    private String TAG = getClass().getSimpleName();
    /**
     * Local ids of checked expenses outside trip mode, seeded from selectableIds; checked by value
     * on every bind.
     */
    private List<Long> selectedId;
    /**
     * Hashes of checked expenses in trip mode; the constructor seeds it with every hash, so a trip
     * list starts fully selected.
     */
    private List<String> selectedHash;
    /**
     * A value of 1 means selection mode: the checkbox is shown and a card click toggles it; any
     * other value sends card clicks to onRecyclerItemClickListener.
     */
    private int mode;
    /**
     * Only assigned when mode is 1; the trip-mode branch of onBindViewHolder and selectAll call
     * it.
     */
    private CheckBoxListener checkBoxListener;
    /**
     * Running total of selected expense amounts, raised or lowered by getAmount in
     * radioButtonLogic. Being static, it is shared by every instance of this adapter and keeps its
     * value across adapters.
     */
    public static double amount;
    private OnRecyclerItemClickListener onRecyclerItemClickListener;
    private ArrayList<Expense> expenseArrayList;
    /**
     * Chooses hash-based selection when true and local-id selection when false; it also hides the
     * type icon.
     */
    private boolean mTrip;
    /**
     * When true, the next selectAll call clears the selection; when false it selects every
     * expense. The value flips after each call.
     */
    private boolean selectAll = true;
    /**
     * Obtained once from Utils.getNumberFormat and passed to Utils.setDecimal whenever an amount
     * is formatted.
     */
    private NumberFormat numberFormat;
    /**
     * Expanded state of the component sections per expense id. Recycled holders read it in
     * addAdditionView to restore the state, and the arrow click flips it. Trip mode seeds every id
     * as false.
     */
    private HashMap<Long, Boolean> viewExpandedList = new HashMap<>();
    /**
     * Read once here and used only by ViewHolder to decide whether to look up tv_state.
     */
    private final Settings settings;

    /**
     * selectableIds may be null; it is only used outside trip mode. In trip mode every expense
     * becomes selected and collapsed instead.
     */
    public ExpenseListAdapterNew(Context context, ArrayList<Expense> expenseItemDataArrayList, int mode, @Nullable List<Long> selectableIds, boolean isTrip, OnRecyclerItemClickListener onRecyclerItemClickListener) {
        this.context = context;
        this.expenseArrayList = expenseItemDataArrayList;
        selectedId = new ArrayList<>();
        selectedHash = new ArrayList<>();

        // Outside trip mode selection comes from the caller; in trip mode it starts as all hashes,
        // whatever selectableIds holds.
        if (!isTrip) {
            if (selectableIds != null) {
                selectedId.addAll(selectableIds);
            }
        } else {
            for (Expense expense : expenseItemDataArrayList) {
                selectedHash.add(expense.getHash());
                viewExpandedList.put(expense.getExpenseId(), false);
            }
        }

        this.mode = mode;
        this.mTrip = isTrip;
        // In selection mode the context must implement CheckBoxListener, or this cast throws
        // ClassCastException.
        if (mode == 1)
            checkBoxListener = (CheckBoxListener) context;
        this.onRecyclerItemClickListener = onRecyclerItemClickListener;
        this.numberFormat = Utils.getNumberFormat(context);

        this.settings = Helper.getSettings(context);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        // The legacy layout is the only one in which ViewHolder looks up tv_state, and the legacy
        // status text is set in onBindViewHolder.
        if (isLegacyMode()) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_expense_legacy_mode, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_expenses, parent, false);
        }

        return new ExpenseListAdapterNew.ViewHolder(view);
    }

    /**
     * Falls back to non-legacy when settings are missing or reading them throws.
     */
    private boolean isLegacyMode() {
        try {
            if (Helper.getSettings(context) != null)
                return Helper.getSettings(context).isLegacy_mode();
            else
                return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public int getItemCount() {
        return expenseArrayList.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        // A position at or beyond the list size leaves the holder as it was.
        if (expenseArrayList.size() > position) {

            final Expense expense = expenseArrayList.get(position);

            // An empty or null description shows the no_description string instead.
            if (TextUtils.isEmpty(expense.getDescription())) {
                viewHolder.tv_title.setText(context.getString(R.string.no_description));
            } else {
                viewHolder.tv_title.setText(expense.getDescription());
            }

            Currency currency = null;
            String symbol = "";

            // Currency.getInstance throws on a null or unknown code; the expense is then switched
            // to EUR, so later binds and updateAmount use EUR for it.
            try {
                currency = Currency.getInstance(expense.getCurrency());
            } catch (Exception e) {
                currency = Currency.getInstance("EUR");
                expense.setCurrency("EUR");
                e.printStackTrace();
            }

            // symbol starts empty and becomes the resolved currency's symbol, or the EUR symbol
            // when no currency resolved.
            if (currency != null && currency.getSymbol() != null) {
                try {
                    symbol = symbol + currency.getSymbol();
                } catch (Exception e) {
                    e.printStackTrace();
                    symbol = "2131821087";
                }
            } else {
                try {
                    symbol = symbol + Currency.getInstance("EUR").getSymbol();
                } catch (Exception e) {
                    e.printStackTrace();
                    symbol = "2131821087";
                }
            }

            double amount;

            // Prefers value, which addAdditionView sets to the component-adjusted total, and then
            // amount; both zero gives 0. For value 0 and amount 12.5 the base line shows 12.5.
            if (expense.getValue() != 0) {
                amount = expense.getValue();
            } else if (expense.getAmount() != 0) {
                amount = expense.getAmount();
            } else {
                amount = 0;
            }

            // Hide the base amount when the expense currency symbol matches the reimbursement currency.
            // The base amount is shown in the reimbursement currency.

            String formatted_amount = Utils.setDecimal(Helper.getSettings(context).getCurrency(), numberFormat).format(amount);
            // The base line is the settings currency's symbol, a space, and the amount formatted
            // with that currency's decimals; for a settings currency of USD and an amount of 10 it
            // starts with "$ ".
            String basedAmount = Currency.getInstance(Helper.getSettings(context).getCurrency()).getSymbol() + " "
                    + formatted_amount;


            // In legacy mode tv_amount_base is left untouched.
            if (!Helper.getSettings(context).isLegacy_mode()) {
                try {
                    // Symbols are compared rather than currency codes, so a different currency
                    // with the same symbol counts as a match and hides the base line. If
                    // getInstance throws on the settings currency, the outer catch leaves
                    // visibility unchanged.
                    if (!symbol.equals(Currency.getInstance(Helper.getSettings(context).getCurrency()).getSymbol())) {
                        // The base line is hidden when the amount equals the stored value; it is
                        // shown only when they differ.
                        if (expense.getAmount().equals(expense.getValue()))
                            viewHolder.tv_amount_base.setVisibility(View.GONE);
                        else
                            viewHolder.tv_amount_base.setVisibility(View.VISIBLE);
                        try {
                            viewHolder.tv_amount_base.setText(basedAmount);
                        } catch (Exception e) {
                        }
                    } else {
                        viewHolder.tv_amount_base.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Shows the raw amount first; when components exist, addAdditionView replaces it with
            // the recomputed total.
            updateAmount(viewHolder, expense.getAmount(), currency);

            // addAdditionView can hide the arrow again when none of the allowance values is an
            // addition or a deduction.
            if (expense.getComponents() != null && expense.getComponents().size() > 0) {
                viewHolder.ll_add_sub_main.setVisibility(View.VISIBLE);
                viewHolder.img_arrow.setVisibility(View.VISIBLE);
                addAdditionView(context, viewHolder, expense, currency, position);
            } else {
                viewHolder.ll_add_sub_main.setVisibility(View.GONE);
                viewHolder.img_arrow.setVisibility(View.GONE);
            }


            // The date is cleared in every fallback so a recycled holder never keeps the previous
            // row's date.
            if (!TextUtils.isEmpty(expense.getExpense_date())) {

                String formattedDate = DateUtil.formatToDisplayDate(expense.getExpense_date());
                if (formattedDate != null) {
                    try {
                        viewHolder.tv_date.setText(formattedDate);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    viewHolder.tv_date.setText("");
                }

            } else {
                viewHolder.tv_date.setText("");
            }


            // Pull flags 0 and 2 show the not-synced icon; any other flag hides it.
            if (expense.getPull_flag() == 0
                    || expense.getPull_flag() == 2) {
                viewHolder.img_sync.setVisibility(View.VISIBLE);
            } else {
                viewHolder.img_sync.setVisibility(View.GONE);
            }


            // tv_state is only looked up for the legacy layout, so the status text is only set in
            // legacy mode.
            if (Helper.getSettings(context).isLegacy_mode()) {
                viewHolder.tv_state.setText(Constants.getExpenseStatus(context, expense.getStatus()));
            }


            // Checkbox state is reapplied from the selection lists on each bind because holders
            // are recycled between rows.
            if (!mTrip) {

                if (selectedId.contains(expense.getExpenseLocalId())) {
                    viewHolder.ck_select.setChecked(true);
                } else {
                    viewHolder.ck_select.setChecked(false);
                }

            } else {

                // An empty hash list unchecks the box without notifying the listener, which is why
                // selectAll notifies on its own when it clears. A non-empty list notifies the
                // listener for this hash on every bind, so the host sees repeated calls as rows
                // scroll.
                if (selectedHash == null || selectedHash.size() == 0) {
                    viewHolder.ck_select.setChecked(false);
                } else if (selectedHash.contains(expense.getHash())) {
                    viewHolder.ck_select.setChecked(true);
                    checkBoxListener.onCheckBoxSelect(true, expense.getHash());
                } else {
                    viewHolder.ck_select.setChecked(false);
                    checkBoxListener.onCheckBoxSelect(false, expense.getHash());
                }
            }


            // Direct checkbox clicks are disabled so that every toggle goes through
            // radioButtonLogic, which keeps the lists, the total and the listener in step.
            if (mode == 1) {
                // In selection mode show the checkbox
                viewHolder.ck_select.setVisibility(View.VISIBLE);
                viewHolder.ck_select.setClickable(false);

                //On card item click toggle the checkbox
                try {
                    // The click handler is only attached when ll_select exists in the inflated
                    // layout.
                    if (Utils.isObjNotNull(viewHolder.mll_select))
                        viewHolder.mll_select.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                radioButtonLogic(viewHolder, expense);
                            }
                        });
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                // Selection mode never shows the report status bar colour.
                viewHolder.tv_reportStatus.setVisibility(View.GONE);
            } else {
                // On card item click notify the item click listener
                viewHolder.mll_select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onRecyclerItemClickListener.onItemClick(position);
                    }
                });


                // Report status colours apply only outside legacy mode. An expense with a report
                // and a non-zero local report id is coloured by report state; a local report id of
                // -1 gets the open colour; any other case gets white.
                if (!Helper.getSettings(context).isLegacy_mode()) {
                    // Colour the report status bar by report state
                    if (expense.getReport() != null && expense.getLocalReportId() != 0) {

                        // Report states 0 to 6 each map to their own colour; any other state shows
                        // white.
                        switch (expense.getReport().getState()) {
                            case 0:
                                viewHolder.tv_reportStatus.
                                        setBackgroundColor(context.getResources().
                                                getColor(R.color.report_open));
                                break;
                            case 1:
                                viewHolder.tv_reportStatus.
                                        setBackgroundColor(context.getResources().
                                                getColor(R.color.report_submitted));
                                break;
                            case 2:
                                viewHolder.tv_reportStatus.
                                        setBackgroundColor(context.getResources().
                                                getColor(R.color.report_rejected));
                                break;
                            case 3:
                                viewHolder.tv_reportStatus.
                                        setBackgroundColor(context.getResources().
                                                getColor(R.color.report_processed));
                                break;
                            case 4:
                                viewHolder.tv_reportStatus.
                                        setBackgroundColor(context.getResources().
                                                getColor(R.color.report_closed));
                                break;

                            case 5:
                                viewHolder.tv_reportStatus.
                                        setBackgroundColor(context.getResources().
                                                getColor(R.color.report_approved));
                                break;
                            case 6:
                                viewHolder.tv_reportStatus.
                                        setBackgroundColor(context.getResources().
                                                getColor(R.color.report_checked));
                                break;
                            default:
                                //show blank
                                viewHolder.tv_reportStatus.
                                        setBackgroundColor(context.getResources().
                                                getColor(R.color.white));
                        }

                    } else if (expense.getLocalReportId() == -1) {
                        viewHolder.tv_reportStatus.
                                setBackgroundColor(context.getResources().
                                        getColor(R.color.report_open));
                    } else
                    {
                        viewHolder.tv_reportStatus.
                                setBackgroundColor(context.getResources().
                                        getColor(R.color.white));
                    }
                }

            }

            // Status 6 shows the Draft label; other statuses hide it.
            if (expense.getStatus() == 6) {
                viewHolder.tv_concept.setVisibility(View.VISIBLE);
                viewHolder.tv_concept.setText(R.string.Draft);
            } else {
                viewHolder.tv_concept.setVisibility(View.GONE);
            }


            // Type 1 uses the car icon, type 2 the compensation icon, and type 0 the company icon
            // when the payment method type is at least 1, otherwise the expense icon. When
            // violations exist, the severity variant is chosen by the highest violation type. Null
            // violations or another type leave the icon as it was.
            if (!mTrip) {
                switch (expense.getType()) {
                    case 1:
                        if (expense.getViolations() != null) {
                            if (expense.getViolations().size() > 0) {

                                // For violation types 1, 3 and 2 the severity passed on is 3.
                                int severity = getMax(expense.getViolations());
                                Utils.setImageResourceCar(viewHolder.img_expensesType, severity);

                            } else {
                                Glide.with(context).load(R.drawable.icon_car).into(viewHolder.img_expensesType);
                            }
                        }
                        break;

                    case 2:
                        if (expense.getViolations() != null) {
                            if (expense.getViolations().size() > 0) {
                                int severity = getMax(expense.getViolations());
                                Utils.setImageResourceCompensation(viewHolder.img_expensesType, severity);
                            } else {
                                Glide.with(context).load(R.drawable.icon_compensation).into(viewHolder.img_expensesType);
                            }
                        }
                        break;

                    case 0:
                        if (expense.getPayment_method() != null && expense.getPayment_method().getType() >= 1) {
                            if (expense.getViolations() != null && expense.getViolations().size() > 0) {
                                int severity = getMax(expense.getViolations());
                                Utils.setImageResourceCompany(viewHolder.img_expensesType, severity);
                            } else {
                                Glide.with(context).load(R.drawable.icon_company).into(viewHolder.img_expensesType);
                            }
                        } else if (expense.getViolations() != null) {
                            if (expense.getViolations().size() > 0) {
                                int severity = getMax(expense.getViolations());
                                Utils.setImageResourceExpense(viewHolder.img_expensesType, severity);
                            } else {
                                Glide.with(context).load(R.drawable.icon_expense).into(viewHolder.img_expensesType);
                            }
                        }
                }
            } else {
                // Trip rows never show a type icon.
                viewHolder.img_expensesType.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Toggles between clearing and selecting every hash, starting with clearing. Clearing notifies
     * false for each selected hash, as rebinding with an empty list skips the listener. Selecting
     * notifies true for each hash. Only the trip-mode list, selectedHash, is changed.
     */
    public void selectAll() {

        // Clearing notifies the listener before the list is emptied, because the loop reads the
        // hashes being removed.
        if (selectAll) {

            for (String hash : selectedHash)
                checkBoxListener.onCheckBoxSelect(false, hash);
            selectedHash.clear();

        } else {
            // Selecting rebuilds the list from scratch so no hash appears twice.
            selectedHash.clear();
            for (Expense expense : expenseArrayList) {
                selectedHash.add(expense.getHash());
                checkBoxListener.onCheckBoxSelect(true, expense.getHash());
            }
        }

        selectAll = !selectAll;
        // Rebinding redraws every checkbox from the updated list; the static amount is not changed
        // here.
        notifyDataSetChanged();
    }


    /**
     * Radio Button UI Logic
     */
    private void radioButtonLogic(ViewHolder holder, Expense expenseItemData) {

        // The checkbox's current state decides the direction: a checked box is unchecked and its
        // amount subtracted, an unchecked box is checked and its amount added. getAmount is used,
        // not the component-adjusted value.
        if (holder.ck_select.isChecked()) {
            amount = amount - expenseItemData.getAmount();

            if (mTrip)
                selectedHash.remove(expenseItemData.getHash());
            else
                selectedId.remove(expenseItemData.getExpenseLocalId());

            holder.ck_select.setChecked(false);

        } else {
            amount = amount + expenseItemData.getAmount();

            if (mTrip) {
                // The contains checks keep duplicates out, so a stale state cannot add an id or
                // hash twice.
                if (!selectedHash.contains(expenseItemData.getHash()))
                    selectedHash.add(expenseItemData.getHash());
            } else if (!selectedId.contains(expenseItemData.getExpenseLocalId()))
                selectedId.add(expenseItemData.getExpenseLocalId());

            holder.ck_select.setChecked(true);
        }


        // The listener receives the new state: the long overload with the local id outside trip
        // mode, the String overload with the hash in trip mode.
        if (!mTrip) {
            checkBoxListener.onCheckBoxSelect(holder.ck_select.isChecked(),
                    expenseItemData.getExpenseLocalId());
        } else {
            checkBoxListener.onCheckBoxSelect(holder.ck_select.isChecked(), expenseItemData.getHash());
        }
    }

    /**
     * Returns the highest violation type, or 0 for an empty list; types at or below 0 never raise
     * it.
     */
    private int getMax(ArrayList<Violations> violations) {
        int max = 0;
        for (Violations violations1 : violations) {
            if (max < violations1.getType()) {
                max = violations1.getType();
            }
        }
        return max;
    }

    /**
     * Fades the view from 30% to full opacity over one second.
     */
    private void setFadeAnimation(View view) {
        AlphaAnimation anim = new AlphaAnimation(0.3f, 1.0f);
        anim.setDuration(1000);
        view.startAnimation(anim);
    }

    /**
     * Grows the view vertically from half height to full height around its centre over 600 ms;
     * width stays at full scale.
     */
    private void setScaleAnimation(View view) {
        ScaleAnimation anim = new ScaleAnimation(1.0f, 1.0f, 0.5f, 1.0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(600);
        view.startAnimation(anim);
    }

    /**
     * Plays the recycler_animation resource on the view.
     */
    private void setAnimation(Context context, View viewToAnimate) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.recycler_animation);
        viewToAnimate.startAnimation(animation);
    }

    /**
     * Builds the addition and deduction switch grids for one row, restores their expanded state,
     * wires the arrow, and finally recomputes and shows the expense value. pos is captured by the
     * switch listeners to reach the expense in expenseArrayList.
     */
    public void addAdditionView(Context context, ExpenseListAdapterNew.ViewHolder viewHolder, Expense expense, Currency currency,
                                final int pos) {

        // Stored allowance components for this expense's hash; they decide which switches are
        // editable and what value each component adds.
        ArrayList<AllowanceComponent> allowanceComponentArrayList =
                DeclareeRepo.getInstance().
                        getAllowanceComponentRepo().getAllowanceComponents(
                        expense.getHash());

        final ArrayList<Component> components = new ArrayList<>();
        final ArrayList<Component> alllowances = new ArrayList<>();
        final ArrayList<Component> addition = new ArrayList<>();
        final ArrayList<Component> deduction = new ArrayList<>();

        // components is always empty at this point, so it always receives the expense's current
        // components.
        if (components.size() <= 0)
            components.addAll(expense.getComponents());

        final ArrayList<Component> allowanceValue = new ArrayList<>();
        // Candidates for the grids come from the allowance's values; the expense's components only
        // decide which switches start checked.
        for (Value value : expense.getAllowance().getValues()) {
            allowanceValue.add(value.getComponent());
        }

        ArrayList<Long> componentIds = new ArrayList<>();

        // Each existing component is marked selected and its id recorded; a switch starts checked
        // only when its component id is in componentIds.
        for (Component component : components) {
            if (component.getType() == Constants.ALLOWANCE) {
                alllowances.add(component);
            }
            component.setSelected(true);
            componentIds.add(component.getId());
        }


        // Components that are neither deductions nor additions get no switch.
        for (Component component : allowanceValue) {
            if (component.getType() == Constants.DEDUCTION) {
                deduction.add(component);
            } else if (component.getType() == Constants.ADDITION) {
                addition.add(component);
            }
        }

        if (addition.size() == 0) {
            viewHolder.ll_addition_layout.setVisibility(View.GONE);
        }
        if (deduction.size() == 0) {
            viewHolder.ll_deducation_layout.setVisibility(View.GONE);
        }

        // A section stays collapsed unless viewExpandedList holds true for the expense id, the key
        // the arrow stores, and an empty section stays collapsed.
        try {
            // A null stored flag makes the unboxing throw; the catch then collapses the section.
            if (addition.isEmpty() || !viewExpandedList.containsKey(expense.getExpenseId()) ||
                    !viewExpandedList.get(expense.getExpenseId())) {
                viewHolder.ll_addition_layout.setVisibility(View.GONE);
            } else {
                viewHolder.ll_addition_layout.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
            viewHolder.ll_addition_layout.setVisibility(View.GONE);
        }

        try {
            if (deduction.isEmpty() || !viewExpandedList.containsKey(expense.getExpenseId()) ||
                    !viewExpandedList.get(expense.getExpenseId())) {
                viewHolder.ll_deducation_layout.setVisibility(View.GONE);
            } else {
                viewHolder.ll_deducation_layout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            viewHolder.ll_deducation_layout.setVisibility(View.GONE);
        }


        // The up arrow means at least one section is open.
        if (viewHolder.ll_addition_layout.getVisibility() == View.VISIBLE ||
                viewHolder.ll_deducation_layout.getVisibility() == View.VISIBLE) {
            viewHolder.img_arrow.setImageResource(R.drawable.ic_up_arrow);
        } else {
            viewHolder.img_arrow.setImageResource(R.drawable.ic_down_arrow);
        }

        // With no switches the arrow is hidden, so there is nothing to expand.
        if (addition.size() == 0 && deduction.size() == 0) {
            viewHolder.img_arrow.setVisibility(View.GONE);
        } else {
            viewHolder.img_arrow.setVisibility(View.VISIBLE);
        }

        // Each click flips both sections, opening a section only when it has entries, then flips
        // the stored flag. A missing flag reads as null, which is not TRUE, so the first click
        // stores true.
        viewHolder.img_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewHolder.ll_addition_layout.getVisibility() == View.GONE && addition.size() > 0) {
                    viewHolder.ll_addition_layout.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ll_addition_layout.setVisibility(View.GONE);
                }
                if (viewHolder.ll_deducation_layout.getVisibility() == View.GONE && deduction.size() > 0) {
                    viewHolder.ll_deducation_layout.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ll_deducation_layout.setVisibility(View.GONE);
                }
                if (viewHolder.ll_addition_layout.getVisibility() == View.VISIBLE ||
                        viewHolder.ll_deducation_layout.getVisibility() == View.VISIBLE) {
                    viewHolder.img_arrow.setImageResource(R.drawable.ic_up_arrow);
                } else {
                    viewHolder.img_arrow.setImageResource(R.drawable.ic_down_arrow);
                }


                // Removing before putting has the same result as a single put.
                if (!Boolean.TRUE.equals(viewExpandedList.get(expense.getExpenseId()))) {
                    viewExpandedList.remove(expense.getExpenseId());
                    viewExpandedList.put(expense.getExpenseId(), true);
                } else {
                    viewExpandedList.remove(expense.getExpenseId());
                    viewExpandedList.put(expense.getExpenseId(), false);
                }

            }
        });


        // Grids and the recomputed value are built only when at least one switch exists; otherwise
        // the value set earlier stays.
        if (addition.size() > 0 || deduction.size() > 0) {

            final ArrayList<Component> deductions = new ArrayList<>();
            final ArrayList<Component> additions = new ArrayList<>();

            {
                // Rows are ceil(n / 2) for more than two entries, else one: 5 deductions give 3
                // rows, 2 give 1.
                int span = 1;
                if (deduction.size() > 2) {
                    span = (int) Math.ceil((double) deduction.size() / 2);
                }

                // Switches a recycled holder kept beyond this row's are dropped, so none is left
                // with an old listener or a grid row past the new count.
                while (viewHolder.gl_deduction.getChildCount() > deduction.size())
                    viewHolder.gl_deduction.removeViewAt(deduction.size());
                // Two columns; the loop below places entries left to right and then moves down a
                // row.
                viewHolder.gl_deduction.setColumnCount(2);
                viewHolder.gl_deduction.setRowCount(span);


                // x is the column and y the row: entries 0, 1 and 2 land at (0,0), (0,1) and
                // (1,0).
                int y = 0, x = 0;
                // count is the child index reused from a recycled grid; getChildAt returns null
                // past the last child, which leads to a fresh inflate.
                int count = 0;

                for (final Component component : deduction) {
                    final LayoutInflater inflater;
                    LinearLayout layout = null;

                    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                    boolean addView = false;

                    try {
                        if (viewHolder.gl_deduction.getChildCount() > 0) {
                            layout = (LinearLayout) viewHolder.gl_deduction.getChildAt(count);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (layout == null) {
                        addView = true;
                        layout = (LinearLayout) inflater.inflate(R.layout.components_layout_dynamic, null);
                    }
                    final TextView textView = layout.findViewById(R.id.switch_text);
                    final SwitchCompat switchButton = layout.findViewById(R.id.switch_button);
                    switchButton.setTextSize(10);
                    // A reused switch drops the previous row's listener before it is set.
                    switchButton.setOnCheckedChangeListener(null);
                    // deductions mirrors the switches that start checked; removal uses Component
                    // equality, so a component missing from the list changes nothing.
                    if (componentIds.contains(component.getId())) {
                        switchButton.setChecked(true);

                        if (!deductions.contains(component))
                            deductions.add(component);

                    } else {
                        switchButton.setChecked(false);
                        deductions.remove(component);
                    }

                    // A switch is enabled only when a stored allowance component with the same id
                    // is marked editable.
                    if (isComponentEditable(component, allowanceComponentArrayList)) {
                        switchButton.setClickable(true);
                        switchButton.setEnabled(true);
                    } else {
                        switchButton.setClickable(false);
                        switchButton.setEnabled(false);
                    }


                    // Adds or removes the component in both this row's checked list and the
                    // expense's component list, then recomputes the total, shows it and stores it
                    // as the expense value. The checked lists are shared by both grids' listeners
                    // for this bind.
                    switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            int i = 0;
                            double valueOfAmount = 0;
                            if (b) {
                                if (!deductions.contains(component)) {
                                    deductions.add(component);

                                    // Add the component to the expense if it is not there yet
                                    if (expenseArrayList.get(pos).getComponents() != null) {
                                        // j ends as the last index whose id matches; -1 means the
                                        // expense does not hold the component yet.
                                        int j = -1;
                                        for (Component component1 : expenseArrayList.get(pos).getComponents()) {
                                            if (Objects.equals(component1.getId(), component.getId())) {
                                                j = i;
                                            }
                                            i++;
                                        }

                                        if (j == -1) {
                                            expenseArrayList.get(pos).getComponents().add(component);
                                        }

                                    }
                                }
                            } else {
                                if (deductions.contains(component)) {
                                    deductions.remove(component);
                                    if (expenseArrayList.get(pos).getComponents() != null) {
                                        int j = -1;
                                        for (Component component1 : expenseArrayList.get(pos).getComponents()) {
                                            if (Objects.equals(component1.getId(), component.getId())) {
                                                j = i;
                                            }
                                            i++;
                                        }
                                        // Only the last matching entry is removed when ids repeat.
                                        if (j > -1) {
                                            expenseArrayList.get(pos).getComponents().remove(j);
                                        }

                                    }
                                }
                            }


                            // Uses the additions list as well, so switching a deduction also
                            // counts the currently checked additions.
                            valueOfAmount = finalCalculations(expense, additions, deductions, allowanceComponentArrayList);

                            updateAmount(viewHolder, valueOfAmount, currency);
                            expenseArrayList.get(pos).setValue(valueOfAmount);
                        }
                    });

                    textView.setText(component.getName());
                    // Names get a fixed width so the two columns line up.
                    textView.setWidth((int) context.getResources().getDimension(R.dimen._70sdp));
                    GridLayout.Spec row = GridLayout.spec(y, 1);
                    GridLayout.Spec col = GridLayout.spec(x, 1);
                    GridLayout.LayoutParams gridParam = new GridLayout.LayoutParams(row, col);

                    gridParam.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    gridParam.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    gridParam.setMargins((int) context.getResources().getDimension(R.dimen._5sdp), 0,
                            (int) context.getResources().getDimension(R.dimen._5sdp), 0);
                    layout.setLayoutParams(gridParam);
                    gridParam.setGravity(Gravity.CENTER_VERTICAL);

                    // Only freshly inflated layouts are attached; reused ones are already children
                    // of the grid.
                    if (addView)
                        viewHolder.gl_deduction.addView(layout);
                    count++;

                    // After column 1 the position wraps to column 0 of the next row.
                    if (x == 1) {
                        x = 0;
                        y++;
                    } else {
                        x++;
                    }
                }


                // The addition grid is sized with the same rule: ceil(n / 2) rows above two
                // entries.
                span = 1;
                if (addition.size() > 2) {
                    span = (int) Math.ceil((double) addition.size() / 2);
                }

                while (viewHolder.gl_additions.getChildCount() > addition.size())
                    viewHolder.gl_additions.removeViewAt(addition.size());
                viewHolder.gl_additions.setColumnCount(2);
                viewHolder.gl_additions.setRowCount(span);


                count = 0;
                y = 0;
                x = 0;
                for (final Component component1 : addition) {
                    final LayoutInflater finalInflater;
                    LinearLayout linearLayout = null;
                    finalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                    boolean addView1 = false;
                    try {
                        if (viewHolder.gl_additions.getChildCount() > 0) {
                            linearLayout = (LinearLayout) viewHolder.gl_additions.getChildAt(count);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (linearLayout == null) {
                        addView1 = true;
                        linearLayout = (LinearLayout) finalInflater.inflate(R.layout.components_layout_dynamic, null);
                    }

                    final TextView textView1 = linearLayout.findViewById(R.id.switch_text);
                    final SwitchCompat switchButton1 = linearLayout.findViewById(R.id.switch_button);
                    switchButton1.setTextSize(10);
                    switchButton1.setOnCheckedChangeListener(null);
                    // additions starts as the checked additions, the same way deductions does.
                    if (componentIds.contains(component1.getId())) {
                        switchButton1.setChecked(true);

                        if (!additions.contains(component1))
                            additions.add(component1);

                    } else {
                        switchButton1.setChecked(false);
                        additions.remove(component1);
                    }


                    if (isComponentEditable(component1, allowanceComponentArrayList)) {
                        switchButton1.setClickable(true);
                        switchButton1.setEnabled(true);
                    } else {
                        switchButton1.setEnabled(false);
                        switchButton1.setClickable(false);
                    }


                    // Same bookkeeping as the deduction listener, applied to additions and the
                    // expense's component list.
                    switchButton1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            int i = 0;
                            double amount = 0;
                            if (b) {
                                if (!additions.contains(component1)) {
                                    additions.add(component1);
                                    if (expenseArrayList.get(pos).getComponents() != null) {
                                        int j = -1;
                                        for (Component component2 : expenseArrayList.get(pos).getComponents()) {
                                            if (Objects.equals(component2.getId(), component1.getId())) {
                                                j = i;
                                            }
                                            i++;
                                        }
                                        if (j == -1) {
                                            expenseArrayList.get(pos).getComponents().add(component1);
                                        }
                                    }
                                }
                            } else {
                                if (additions.contains(component1)) {
                                    additions.remove(component1);
                                    if (expenseArrayList.get(pos).getComponents() != null) {
                                        int j = -1;
                                        for (Component component2 : expenseArrayList.get(pos).getComponents()) {
                                            if (Objects.equals(component2.getId(), component1.getId())) {
                                                j = i;
                                            }
                                            i++;
                                        }
                                        if (j > -1) {
                                            expenseArrayList.get(pos).getComponents().remove(j);
                                        }
                                    }
                                }
                            }

                            amount = finalCalculations(expense, additions, deductions, allowanceComponentArrayList);

                            updateAmount(viewHolder, amount, currency);
                            expenseArrayList.get(pos).setValue(amount);
                        }
                    });

                    textView1.setText(component1.getName());
                    textView1.setWidth((int) context.getResources().getDimension(R.dimen._70sdp));
                    GridLayout.Spec row = GridLayout.spec(y, 1);
                    GridLayout.Spec col = GridLayout.spec(x, 1);
                    GridLayout.LayoutParams gridParam = new GridLayout.LayoutParams(row, col);

                    gridParam.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    gridParam.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    gridParam.setMargins((int) context.getResources().getDimension(R.dimen._5sdp), 0,
                            (int) context.getResources().getDimension(R.dimen._5sdp), 0);
                    linearLayout.setLayoutParams(gridParam);

                    if (addView1)
                        viewHolder.gl_additions.addView(linearLayout);

                    count++;
                    if (x == 1) {
                        x = 0;
                        y++;
                    } else {
                        x++;
                    }
                }


                // The value is stored right after layout, so the next bind's amount choice finds a
                // non-zero value first.
                double amount = finalCalculations(expense, additions, deductions, allowanceComponentArrayList);

                updateAmount(viewHolder, amount, currency);
                expenseArrayList.get(pos).setValue(amount);
            }

        }


    }

    /**
     * Formats with the decimal rules of the given currency and shows it as symbol, space, amount.
     */
    private void updateAmount(ExpenseListAdapterNew.ViewHolder viewHolder, double amount, Currency finalCurrency) {
        String amounts = Utils.setDecimal(finalCurrency.getCurrencyCode(), numberFormat).format(amount);
        viewHolder.tv_amount.setText(String.format("%s %s", finalCurrency.getSymbol(), amounts));
    }


    /**
     * Returns true only for a stored component with the same id that is editable; an empty list
     * gives false.
     */
    public boolean isComponentEditable(Component component, List<AllowanceComponent> allowanceComponents) {
        for (AllowanceComponent allowanceComponent : allowanceComponents) {
            if (component.getId().longValue() == allowanceComponent.getId().longValue()
                    && allowanceComponent.isEditable()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The result is the base amount plus the stored value of every checked addition and deduction.
     * Deductions are added like additions, so the stored sign decides their effect: base 100,
     * addition 20 and deduction -15 give 105.
     */
    private double finalCalculations(final Expense expense, ArrayList<Component> additions, ArrayList<Component> deductions,
                                     ArrayList<AllowanceComponent> allowanceComponentArrayList) {
        double value = getBaseAmount(expense);
        for (Component componentAdd : additions) {
            value = value + getValueOfThatComponent(componentAdd, allowanceComponentArrayList);
        }
        for (Component componentAdd : deductions) {
            value = value + getValueOfThatComponent(componentAdd, allowanceComponentArrayList);
        }
        return value;
    }

    /**
     * Uses the stored allowance base amount for the hash when there is one, otherwise the expense
     * amount; any exception falls back to the expense amount.
     */
    private double getBaseAmount(Expense expense) {
        double value = 0;

        try {
            if (expense != null) {
                AllowanceAmount allowanceAmount = DeclareeRepo.getInstance().getAllowanceAmountRepo().getAllowanceAmount(expense.getHash());
                if (allowanceAmount != null) {
                    value = allowanceAmount.getBaseAmount();
                } else {
                    value = expense.getAmount();
                }
            } else {
                value = expense.getAmount();
            }
        } catch (Exception e) {
            e.printStackTrace();
            value = expense.getAmount();
        }

        return value;
    }

    /**
     * Returns the first stored value with a matching id; an unmatched component adds 0.
     */
    private double getValueOfThatComponent(Component componentAdd, ArrayList<AllowanceComponent> allowanceComponentArrayList) {
        for (AllowanceComponent allowanceComponent : allowanceComponentArrayList) {
            if (allowanceComponent.getId().equals(componentAdd.getId())) {
                return allowanceComponent.getValue();
            }
        }
        return 0;
    }


    /**
     * The long overload reports local-id selection outside trip mode; the String overload reports
     * hash selection in trip mode.
     */
    public interface CheckBoxListener {
        void onCheckBoxSelect(boolean isChecked, long localId);

        void onCheckBoxSelect(boolean isChecked, String hash);
    }


    /**
     * ViewHolder class to hold all the widgets for Each Card
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        /**
         * These fields hold the card's views; a view id missing from the inflated layout leaves
         * its field null.
         */
        TextView tv_title, tv_amount, tv_amount_base, tv_date, tv_reportStatus;
        ImageView img_sync, img_arrow, img_expensesType;
        CheckBox ck_select;
        LinearLayout mll_select, ll_addition_layout, ll_deducation_layout, ll_add_sub_main;
        GridLayout gl_additions, gl_deduction;
        TextView tv_state;
        TextView tv_concept;


        public ViewHolder(View viewLayout) {
            super(viewLayout);
            img_arrow = viewLayout.findViewById(R.id.img_arrow);

            tv_title = viewLayout.findViewById(R.id.tv_title);
            tv_date = viewLayout.findViewById(R.id.tv_date);
            tv_amount = viewLayout.findViewById(R.id.tv_amount);
            tv_amount_base = viewLayout.findViewById(R.id.tv_amount_base);

            tv_reportStatus = viewLayout.findViewById(R.id.tv_report_status);

            img_expensesType = viewLayout.findViewById(R.id.img_expensesType);
            img_sync = viewLayout.findViewById(R.id.img_notSynced);

            ck_select = viewLayout.findViewById(R.id.ck_select);
            tv_concept = viewLayout.findViewById(R.id.concept_view);

            gl_additions = viewLayout.findViewById(R.id.gl_additions);
            gl_deduction = viewLayout.findViewById(R.id.gl_deduction);
            ll_deducation_layout = viewLayout.findViewById(R.id.ll_deducation_layout);
            ll_addition_layout = viewLayout.findViewById(R.id.ll_addition_layout);

            try {
                mll_select = viewLayout.findViewById(R.id.ll_select);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Being an inner class, the holder reads the adapter's settings; tv_state is only
            // looked up for the legacy layout, where onBindViewHolder sets it.
            if (settings != null && settings.isLegacy_mode())
                tv_state = viewLayout.findViewById(R.id.tv_state);

            ll_add_sub_main = viewLayout.findViewById(R.id.ll_add_sub_main);


        }

    }
}
