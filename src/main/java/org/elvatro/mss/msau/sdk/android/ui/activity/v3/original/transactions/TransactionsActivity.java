/*
 * Shows the user's transactions as a scrolling list in which each date title row is followed by
 * that date's transactions, with a collapsible filter card for transaction type and date. onCreate
 * binds the views by id, applies the session theme and wires the list, then builds the filters;
 * their final refreshFilter call clears the list and loads the first page. Each page is fetched
 * synchronously from the user repository, with an offset equal to the transaction rows already
 * shown, and appendGroupedTransactions turns it into title and transaction rows. The spinner and
 * scroll listeners are given this activity, and its fields are public, so they can reach the
 * adapter, the current filter and the loading and endReached flags.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.transactions;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.elvatro.ActivityTransactionsBinding;
import org.elvatro.AndroidFactory;
import org.elvatro.BaseActivity;
import org.elvatro.BirthDateSpinnerListener;
import org.elvatro.FilterSpinnerAdapter;
import org.elvatro.HeaderBinding;
import org.elvatro.SpinnerAdapter;
import org.elvatro.TransactionsAdapter;
import org.elvatro.TransactionsScrollListener;
import org.elvatro.TransactionsSpinnerListener;
import org.elvatro.UiConfiguration;
import org.elvatro.UserOperationObserver;
import org.elvatro.android.persiandatepicker.api.PersianPickerDate;
import org.elvatro.mss.msau.sdk.android.MSAU;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.transactions.details.TransactionDetailsActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.TimerTextView;
import org.elvatro.mss.msau.sdk.android.ui.view.MsauTextView;
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.core.util.date.PersianDate;
import org.elvatro.mss.msau.sdk.model.domain.ITransaction;
import org.elvatro.mss.msau.sdk.model.domain.IUserRepo;
import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;

/**
 * Lists the user's transactions in pages of 15, grouped under date title rows, with optional type
 * and date filters. The user operation observer is added in onCreate, removed in onStop and
 * added again in onRestart.
 */
public class TransactionsActivity extends BaseActivity {

    /**
     * Built in onCreate from views looked up by id and null until then; every other method reaches
     * its views through it.
     */
    public ActivityTransactionsBinding binding;
    /**
     * Session UI configuration from the SDK factory; its color resources tint the header, the
     * filter card and the selected spinners.
     */
    public UiConfiguration theme;
    public TransactionsAdapter transactionsAdapter;
    /**
     * Set while a page query runs; because the query is synchronous, it is false again by the time
     * loadTransactions returns.
     */
    public boolean loading = false;
    /**
     * Set when the last page held fewer than 15 transactions.
     */
    public boolean endReached = false;
    public final UserOperationObserver userOperationObserver = new UserOperationObserver(this);
    /**
     * Flipped by each toggleFilters call; onCreate makes the first toggle while it is still true.
     */
    public boolean filtersCollapsed = true;
    public SpinnerAdapter transactionTypeAdapter;
    public PersianPickerDate birthDatePicker;
    public FilterSpinnerAdapter birthDateFilterAdapter;
    /**
     * Filter built by the last refreshFilter call; its date part is null unless a date was picked,
     * and its type part is null at spinner position 0.
     */
    public IUserRepo.TransactionFilter filter;

    /**
     * Fills both spinners and attaches their listeners, then calls refreshFilter; that call uses
     * transactionsAdapter and theme, so this must run after onCreate has set both.
     */
    public final void setupFilters() {
        binding.filtersHeader.setOnClickListener(this::toggleFilters);
        binding.deleteAllFilters.setOnClickListener(this::resetFilters);
        ArrayList<String> transactionTypes = new ArrayList<>();
        // Position 0 is the no-type entry and the enum names follow in declaration order, so
        // refreshFilter can turn the selected text back into a constant with valueOf.
        transactionTypes.add(getString(R.string.transaction_type_msau_));
        for (SocketMessageType type : SocketMessageType.values()) {
            transactionTypes.add(type.name());
        }
        transactionTypeAdapter = new SpinnerAdapter(this, R.layout.item_spinner_msau, transactionTypes);
        binding.transactionTypeSpinner.setAdapter(transactionTypeAdapter);
        binding.transactionTypeSpinner.setOnItemSelectedListener(new TransactionsSpinnerListener(this));

        // Two fixed entries, where position 0 means no date filter.
        final ArrayList<String> birthDatesFilters = new ArrayList<>(Arrays.asList("تاریخ تراکنش", "انتخاب تاریخ"));
        birthDateFilterAdapter = new FilterSpinnerAdapter(this, R.layout.item_spinner_msau, birthDatesFilters);
        binding.dateSpinner.setAdapter(birthDateFilterAdapter);
        binding.dateSpinner.setOnItemSelectedListener(new BirthDateSpinnerListener((this)));

        refreshFilter();
    }

    /**
     * Tints each spinner container grey at position 0 and with the theme's button color otherwise,
     * and shows the clear-filters button when either filter is set; it then rebuilds filter and
     * reloads the list starting from an empty adapter.
     */
    public final void refreshFilter() {
        if (binding.transactionTypeSpinner.getSelectedItemPosition() == 0) {
            binding.transactionTypeSpinnerContainer.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.gray_alpha_50_msau));
        } else {
            binding.transactionTypeSpinnerContainer.setBackgroundTintList(ContextCompat.getColorStateList(this, theme.buttonBackgroundColor));
            binding.deleteAllFilters.setVisibility(View.VISIBLE);
        }
        if (binding.dateSpinner.getSelectedItemPosition() == 0) {
            binding.dateSpinnerContainer.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.gray_alpha_50_msau));
        } else {
            binding.dateSpinnerContainer.setBackgroundTintList(ContextCompat.getColorStateList(this, theme.buttonBackgroundColor));
            binding.deleteAllFilters.setVisibility(View.VISIBLE);
        }
        // Checks the adapters' own selection fields rather than the spinner positions;
        // resetFilters zeroes these fields so the button is hidden.
        if (transactionTypeAdapter.selectedPosition == 0 && birthDateFilterAdapter.selectedIndex == 0) {
            binding.deleteAllFilters.setVisibility(View.INVISIBLE);
        }

        PersianDate date = null;
        // Position 2 exists only once a third entry has been added to the date adapter, and that
        // last entry's text supplies the date.
        if (binding.dateSpinner.getSelectedItemPosition() == 2) {
            // The last item holds the picked date; its digits are yyyyMMdd
            date = new PersianDate();
            // The regex drops every character that is not a digit, so a label such as 1402/05/09
            // becomes 14020509, which gives year 1402, month 5 and day 9; fewer than eight digits
            // would make substring throw.
            String text = birthDateFilterAdapter.getItem(birthDateFilterAdapter.getCount() - 1).replaceAll("[^\\d.]|\\.", "");
            int year = Integer.parseInt(text.substring(0, 4));
            int month = Integer.parseInt(text.substring(4, 6));
            int day = Integer.parseInt(text.substring(6, 8));
            // The parts are set as Persian calendar fields, and getTime's value becomes the
            // java.util.Date passed to the filter.
            date.setShYear(year);
            date.setShMonth(month);
            date.setShDay(day);
        }

        SocketMessageType type = null;
        if (binding.transactionTypeSpinner.getSelectedItemPosition() > 0) {
            type = SocketMessageType.valueOf(transactionTypeAdapter.getItem(binding.transactionTypeSpinner.getSelectedItemPosition()));
        }

        filter = new IUserRepo.TransactionFilter(date == null ? null : new Date(date.getTime()),type);
        // Clearing first makes the next load start at offset 0 and lets its placeholder check see
        // an empty list.
        transactionsAdapter.items.clear();
        transactionsAdapter.notifyDataSetChanged();
        loadTransactions(true, filter);
    }

    /**
     * Gives every spinner container the theme's button color; refreshFilter, which runs later from
     * setupFilters, then turns the ones at position 0 grey.
     */
    public final void applyTheme() {
        binding.getRoot().setBackgroundColor(getResources().getColor(theme.pageBackgroundColor));
        binding.header.backButton.setImageTintList(ContextCompat.getColorStateList(this, theme.buttonBackgroundColor));
        // Back goes through the back-pressed dispatcher, so any registered back callbacks run
        // before the activity finishes.
        binding.header.backButton.setOnClickListener((v) -> getOnBackPressedDispatcher().onBackPressed());
        binding.filters.setStrokeColor(getResources().getColor(theme.buttonBorderColor));

        binding.collapseExpandBtn.setImageTintList(ContextCompat.getColorStateList(this, theme.buttonBackgroundColor));

        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        // A 30 px corner radius with alpha 30 out of 255 gives a faint red shape behind the red
        // clear-filters text.
        background.setCornerRadius(30);
        background.setColor(getResources().getColor(R.color.red_msau));
        background.setAlpha(30);
        binding.deleteAllFilters.setBackground(background);
        binding.deleteAllFilters.setTextColor(getResources().getColor(R.color.red_msau));
        binding.transactionTypeSpinnerContainer.setBackgroundTintList(ContextCompat.getColorStateList(this, theme.buttonBackgroundColor));
        binding.dateSpinnerContainer.setBackgroundTintList(ContextCompat.getColorStateList(this, theme.buttonBackgroundColor));
    }

    /**
     * Visibility follows the flag's value before the flip: with filtersCollapsed true the content
     * is hidden and the flag becomes false, and the arrow icon then follows the new value.
     */
    public final void toggleFilters(View v) {
        binding.filtersContent.setVisibility(filtersCollapsed ? View.GONE : View.VISIBLE);
        filtersCollapsed = !filtersCollapsed;
        if (filtersCollapsed) {
            binding.collapseExpandBtn.setImageResource(R.drawable.round_keyboard_arrow_up_24_msau);
        } else {
            binding.collapseExpandBtn.setImageResource(R.drawable.round_keyboard_arrow_down_24_msau);
        }
    }

    /**
     * Zeroes the selection stored in each adapter and each spinner's position, then hides the
     * clear button; this method does not call refreshFilter itself.
     */
    public final void resetFilters(View v) {
        transactionTypeAdapter.selectedPosition = 0;
        transactionTypeAdapter.notifyDataSetChanged();
        binding.transactionTypeSpinner.setSelection(0);

        birthDateFilterAdapter.selectedIndex = 0;
        birthDateFilterAdapter.notifyDataSetChanged();
        binding.dateSpinner.setSelection(0);

        binding.deleteAllFilters.setVisibility(View.INVISIBLE);
    }

    /**
     * The order matters: the binding must exist before anything touches views, the theme before
     * applyTheme, and the adapter before setupFilters triggers the first load.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        View view = getLayoutInflater().inflate(R.layout.activity_transactions_msau, null, false);
        // Holds the id of the last view looked up, so after a break the exception can name the
        // view that was missing.
        int id;
        // Leaving the block early with break skips the binding assignment, so binding stays null.
        missingId:
        {
            id = R.id.collapse_expand_btn;
            ImageView collapseExpandBtn = ViewBindings.findChildViewById(view, id);
            if (collapseExpandBtn == null) {
                break missingId;
            }
            id = R.id.date_spinner;
            Spinner dateSpinner = ViewBindings.findChildViewById(view, id);
            if (dateSpinner == null) {
                break missingId;
            }
            id = R.id.date_spinner_container;
            RelativeLayout dateSpinnerContainer = ViewBindings.findChildViewById(view, id);
            if (dateSpinnerContainer == null) {
                break missingId;
            }
            id = R.id.delete_all_filters;
            MsauTextView deleteAllFilters = ViewBindings.findChildViewById(view, id);
            if (deleteAllFilters == null) {
                break missingId;
            }
            id = R.id.empty_place_holder;
            Group emptyPlaceHolder = ViewBindings.findChildViewById(view, id);
            if (emptyPlaceHolder == null) {
                break missingId;
            }
            id = R.id.empty_place_holder_img;
            ImageView emptyPlaceHolderImg = ViewBindings.findChildViewById(view, id);
            if (emptyPlaceHolderImg == null) {
                break missingId;
            }
            id = R.id.empty_place_holder_txt;
            TextView emptyPlaceHolderTxt = ViewBindings.findChildViewById(view, id);
            if (emptyPlaceHolderTxt == null) {
                break missingId;
            }
            id = R.id.filters;
            MaterialCardView filters = ViewBindings.findChildViewById(view, id);
            if (filters == null) {
                break missingId;
            }
            id = R.id.filters_constraint;
            ConstraintLayout filtersConstraint = ViewBindings.findChildViewById(view, id);
            if (filtersConstraint == null) {
                break missingId;
            }
            id = R.id.filters_content;
            Group filtersContent = ViewBindings.findChildViewById(view, id);
            if (filtersContent == null) {
                break missingId;
            }
            id = R.id.filters_header;
            View filtersHeader = ViewBindings.findChildViewById(view, id);
            if (filtersHeader == null) {
                break missingId;
            }
            id = R.id.filters_title;
            MsauTextView filtersTitle = ViewBindings.findChildViewById(view, id);
            if (filtersTitle == null) {
                break missingId;
            }
            id = R.id.header;
            View headerView = ViewBindings.findChildViewById(view, id);
            if (headerView == null) {
                break missingId;
            }
            // The header is an included layout and is bound through its own binding class.
            HeaderBinding header = HeaderBinding.bind(headerView);
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.timerTextView2;
            TimerTextView timerTextView = ViewBindings.findChildViewById(view, id);
            if (timerTextView == null) {
                break missingId;
            }
            id = R.id.transaction_count_TextView;
            TextView transactionCountTextView = ViewBindings.findChildViewById(view, id);
            if (transactionCountTextView == null) {
                break missingId;
            }
            id = R.id.transaction_type_spinner;
            Spinner transactionTypeSpinner = ViewBindings.findChildViewById(view, id);
            if (transactionTypeSpinner == null) {
                break missingId;
            }
            id = R.id.transaction_type_spinner_container;
            RelativeLayout transactionTypeSpinnerContainer = ViewBindings.findChildViewById(view, id);
            if (transactionTypeSpinnerContainer == null) {
                break missingId;
            }
            ConstraintLayout root = (ConstraintLayout) view;
            binding = new ActivityTransactionsBinding(root, collapseExpandBtn, dateSpinner, dateSpinnerContainer,
                    deleteAllFilters, emptyPlaceHolder, filters, filtersContent, filtersHeader, header,
                    recyclerView, transactionCountTextView, transactionTypeSpinner, transactionTypeSpinnerContainer);
        }
        // Reached either with a complete binding or after a break; null means a required view was
        // absent from the inflated layout.
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        setContentView(binding.getRoot());
        // Toggled once, before the filters exist, so the filter content starts hidden;
        // toggleFilters ignores its view argument.
        toggleFilters(null);
        // The cast throws ClassCastException unless the SDK factory is an AndroidFactory.
        theme = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;
        binding.header.titleView.setText(getString(R.string.transactions_msau));
        applyTheme();
        // A null transaction is ignored; otherwise the details screen opens with the transaction
        // id under TRANSACTION_ID_EXTRA.
        TransactionsAdapter$ClickListener listener = transaction -> {
            if (transaction != null) {
                Intent intent = new Intent(this, TransactionDetailsActivity.class);
                intent.putExtra("TRANSACTION_ID_EXTRA", transaction.getTransactionId());
                startActivity(intent);
            }
        };
        transactionsAdapter = new TransactionsAdapter(listener);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(transactionsAdapter);
        // The scroll listener receives this activity so it can see loading and endReached and
        // request further pages.
        binding.recyclerView.addOnScrollListener(new TransactionsScrollListener(this));
        MSAU.getInstance().getUserManager().addUserOperationObserver(userOperationObserver);
        // Runs last because its refreshFilter call loads the first page into the adapter created
        // above.
        setupFilters();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // BaseActivity's logged-out check runs each time the activity returns to the foreground,
        // not only at creation.
        BaseActivity.redirectIfLoggedOut(this);
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Android calls onRestart when a stopped activity comes back, which re-adds the observer
        // removed in onStop.
        MSAU.getInstance().getUserManager().addUserOperationObserver(userOperationObserver);
    }

    @Override
    public final void onStop() {
        super.onStop();
        MSAU.getInstance().getUserManager().removeUserOperationObserver(userOperationObserver);
    }

    /**
     * Queries the repository synchronously on the calling thread. The offset is the number of
     * transaction rows already in the adapter, and the page size is 15.
     */
    public final void loadTransactions(boolean showPlaceholder, IUserRepo.TransactionFilter filter) {
        // A null item stands for the loading row
        if (transactionsAdapter.items.isEmpty() || transactionsAdapter.items.get(transactionsAdapter.getItemCount() - 1) != null) {
            // Added only when the list is empty or its last row is not already a loading row, so
            // repeated calls add at most one.
            transactionsAdapter.items.add(null);
            transactionsAdapter.notifyItemInserted(transactionsAdapter.getItemCount() - 1);
        }
        loading = true;
        IUserRepo userRepo = UserManager.getInstance().getUserRepo();
        // The offset counts only ITransaction rows and skips title strings and the null row; with
        // 30 transactions shown, the query asks for 15 rows starting at offset 30.
        int transactionCount = 0;
        for (Object t : transactionsAdapter.items) {
            if (t instanceof ITransaction) {
                transactionCount++;
            }
        }
        List<? extends ITransaction> transactions = userRepo.listTransactions(transactionCount, 15, filter);
        // Shows the size of this page only, from 0 to 15.
        binding.transactionCountTextView.setText(getString(R.string.transactions_count_msau, String.valueOf(transactions.size())));
        loading = false;
        try {
            // Drops the trailing loading row if it is still last; the catch logs any failure here
            // or in grouping, and the placeholder update below still runs.
            if (transactionsAdapter.items.get(transactionsAdapter.getItemCount() - 1) == null) {
                int position = transactionsAdapter.getItemCount() - 1;
                transactionsAdapter.items.remove(position);
                transactionsAdapter.notifyItemRemoved(position);
            }
            // A short page, such as 7 of 15, marks the end; a full page of exactly 15 leaves
            // endReached false even when nothing follows.
            endReached = transactions.size() < 15;
            appendGroupedTransactions(transactions);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only callers that pass true update the placeholder; when nothing was loaded, the
        // placeholder replaces both the list and the count line.
        if (showPlaceholder) {
            // Empty Placeholder
            if (transactionsAdapter.getItemCount() == 0) {
                binding.emptyPlaceHolder.setVisibility(View.VISIBLE);
                binding.transactionCountTextView.setVisibility(View.GONE);
            } else {
                binding.emptyPlaceHolder.setVisibility(View.GONE);
                binding.transactionCountTextView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Groups one page by creation date in first-seen order, then appends each date's title string
     * followed by that date's transactions; grouping is per call, so a date whose transactions
     * span two pages gets a second title row.
     */
    public final void appendGroupedTransactions(List<? extends ITransaction> transactions) {
        LinkedHashMap<String, Set<ITransaction>> groupedTransactions = new LinkedHashMap<>();
        for (ITransaction transaction : transactions) {
            PersianDate date = new PersianDate(Long.valueOf(transaction.getCreationDate().getTime()));
            // Two-digit day, then the month name, then the year, padded to two digits: day 5 of
            // month 5 in 1402 gives 05, the name of month 5, and 1402.
            String groupTitle = String.format("%02d %s %02d", date.getShDay(), date.monthName(date.getShMonth()), date.getShYear());

            if (!groupedTransactions.containsKey(groupTitle)) {
                // A LinkedHashSet keeps arrival order and drops any transaction equal to one
                // already in the group.
                Set<ITransaction> transactionsForDate = new LinkedHashSet<>();
                transactionsForDate.add(transaction);
                groupedTransactions.put(groupTitle, transactionsForDate);
            } else {
                groupedTransactions.get(groupTitle).add(transaction);
            }
        }

        List<Object> formattedItems = new ArrayList<>();
        for (String groupTitle : groupedTransactions.keySet()) {
            formattedItems.add(groupTitle);
            formattedItems.addAll(Objects.requireNonNull(groupedTransactions.get(groupTitle))); // Add transactions under the group
        }
        // New rows go after the existing ones, so earlier pages keep their positions and only the
        // inserted range is notified.
        int start = transactionsAdapter.items.size();
        transactionsAdapter.items.addAll(formattedItems);
        transactionsAdapter.notifyItemRangeInserted(start, formattedItems.size());
    }
}
