/*
 * RecyclerView adapter that shows loan search results as cards. submitList hands the list to an
 * AsyncListDiffer, which diffs it against the current list with LoanItemDiffCallback and notifies
 * this adapter. getItemCount and onBindViewHolder then read the differ's current list.
 * onCreateViewHolder stores the parent's context and builds a LoanViewHolder carrying both click
 * listeners. bind fills the card's status, tracking code, applicant national code and sign date,
 * and wires its click handlers.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import co.calrato.mobile.plus.utils.recyclerview.OnRvItemClickListener;
import co.calrato.mobile.plus.utils.recyclerview.OnRvItemEditClickListener;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class LoanListAdapter extends RecyclerView.Adapter {
    /**
     * Set from the parent view group in onCreateViewHolder and handed to every holder for string
     * lookups; it has no value before the first holder is created.
     */
    public Context context;
    /**
     * Owns the displayed list; the adapter keeps no list of its own.
     */
    public final AsyncListDiffer differ;
    public final LoanItemDiffCallback diffCallback;
    /**
     * Either listener may be null, and clicks of that kind are then ignored.
     */
    public final OnRvItemClickListener itemClickListener;
    public final OnRvItemEditClickListener itemEditClickListener;

    /**
     * Holds one inflated loan card and the listeners. bind may run many times on the same holder
     * as views are recycled.
     */
    public static final class LoanViewHolder extends RecyclerView.ViewHolder {
        public final LoanItemBinding binding;
        public final Context context;
        public final OnRvItemEditClickListener itemEditClickListener;
        public final OnRvItemClickListener itemClickListener;

        public LoanViewHolder(Context context, LoanItemBinding binding, OnRvItemClickListener itemClickListener, OnRvItemEditClickListener itemEditClickListener) {
            // The binding's root becomes the holder's item view.
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.context = context;
            this.binding = binding;
            this.itemClickListener = itemClickListener;
            this.itemEditClickListener = itemEditClickListener;
        }

        /**
         * Reports the holder's adapter position at click time, not at bind time, together with the
         * item captured by the last bind. The position is RecyclerView.NO_POSITION if the item was
         * removed and layout has not caught up yet.
         */
        public static final void handleEditClick(LoanViewHolder loanViewHolder, LoanSearchResponse.LoanItem loanItem, View view) {
            OnRvItemEditClickListener itemEditClickListener = loanViewHolder.itemEditClickListener;
            if (itemEditClickListener != null) {
                itemEditClickListener.onItemEditClick(loanViewHolder.getAdapterPosition(), loanItem);
            }
        }

        public final void bind(final LoanSearchResponse.LoanItem loanItem) {
            Object obj;
            String nationalCode;
            String str;
            Intrinsics.checkNotNullParameter(loanItem, "loanItem");
            LoanItemBinding itemBinding = this.binding;
            TextView textView = itemBinding.tvStatus;
            LoanStatus status = loanItem.getStatus();
            // Every LoanStatus value must have a case here, because any status not listed throws
            // NoWhenBranchMatchedException.
            switch (status) {
                case SUBMITTED:
                    str = this.context.getString(StringResourceIds.loan_submitted);
                    break;
                case SIGNED_BY_OWNER:
                    str = this.context.getString(StringResourceIds.loan_signed_by_owner);
                    break;
                case SIGNED_BY_GUARANTOR_1:
                    str = this.context.getString(StringResourceIds.loan_signed_by_g1);
                    break;
                case SIGNED_BY_GUARANTOR_2:
                    str = this.context.getString(StringResourceIds.loan_signed_by_g2);
                    break;
                case SIGNED_BY_BANK:
                    str = this.context.getString(StringResourceIds.loan_signed_by_bank);
                    break;
                case FINALIZED:
                    str = this.context.getString(StringResourceIds.loan_finalized);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            textView.setText(str);
            this.binding.tvTrackingCode.setText(loanItem.getTrackingCode());
            this.binding.tvOwnerTitle.setText(this.context.getString(StringResourceIds.loan_owner_detail));
            TextView textView2 = this.binding.tvNationalCode;
            // Finds the first beneficiary with the APPLICANT role. If there is none, or its
            // national code is null, the card shows a dash.
            Iterator iterator = loanItem.getBeneficiaries().iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    obj = null;
                    break;
                }
                obj = iterator.next();
                if (((Beneficiary) obj).getRole() == LoanRole.APPLICANT) {
                    break;
                }
            }
            Beneficiary beneficiary = (Beneficiary) obj;
            if (beneficiary == null || (nationalCode = beneficiary.getNationalCode()) == null) {
                nationalCode = "-";
            }
            textView2.setText(nationalCode);
            TextView textView3 = this.binding.tvSignDate;
            Object applicant = null;
            // Repeats the same applicant search to get the sign date. A missing applicant or a
            // null sign date falls back to the loan_unsigned text.
            Iterator iterator2 = loanItem.getBeneficiaries().iterator();
            while (true) {
                if (!iterator2.hasNext()) {
                    break;
                }
                Object next = iterator2.next();
                if (((Beneficiary) next).getRole() == LoanRole.APPLICANT) {
                    applicant = next;
                    break;
                }
            }
            Beneficiary beneficiary2 = (Beneficiary) applicant;
            String signDate = beneficiary2 != null ? beneficiary2.getSignDate() : null;
            if (signDate == null) {
                signDate = this.context.getString(StringResourceIds.loan_unsigned);
                Intrinsics.checkNotNullExpressionValue(signDate, "getString(...)");
            }
            textView3.setText(signDate);
            // Listeners are replaced on every bind so each one captures the item now shown; a
            // recycled view therefore never reports the item it showed before.
            this.binding.itemContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    LoanListAdapter.LoanViewHolder.handleItemClick(LoanListAdapter.LoanViewHolder.this, loanItem, view);
                }
            });
            this.binding.btnCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    LoanListAdapter.LoanViewHolder.handleCopyClick(LoanListAdapter.LoanViewHolder.this, view);
                }
            });
            this.binding.btnEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    LoanListAdapter.LoanViewHolder.handleEditClick(LoanListAdapter.LoanViewHolder.this, loanItem, view);
                }
            });
        }

        public static final void handleItemClick(LoanViewHolder loanViewHolder, LoanSearchResponse.LoanItem loanItem, View view) {
            if (loanViewHolder.itemClickListener != null) {
                loanViewHolder.itemClickListener.onItemClick(loanViewHolder.getAdapterPosition(), loanItem);
            }
        }

        public static final void handleCopyClick(LoanViewHolder loanViewHolder, View view) {
            // Copies the tracking code as currently shown in the TextView, not from the item. It
            // then shows a green message built from text_copied, with the tracking_code2 string as
            // its format argument.
            TextUtilsKt.copyToClipboard(loanViewHolder.binding.tvTrackingCode.getText().toString(), loanViewHolder.context);
            Context context = loanViewHolder.context;
            String string = context.getResources().getString(StringResourceIds.text_copied, loanViewHolder.context.getResources().getString(StringResourceIds.tracking_code2));
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            DialogUtilsKtKt.showMessage(context, string, ColorRes2.green_500, null);
        }
    }

    public LoanListAdapter(OnRvItemClickListener onRvItemClickListener, OnRvItemEditClickListener onRvItemEditClickListener) {
        this.itemClickListener = onRvItemClickListener;
        this.itemEditClickListener = onRvItemEditClickListener;
        LoanItemDiffCallback loanItemDiffCallback = new LoanItemDiffCallback();
        this.diffCallback = loanItemDiffCallback;
        this.differ = new AsyncListDiffer(this, loanItemDiffCallback);
    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, so it follows the slot rather than the loan when items
        // move.
        return i;
    }

    @Override
    public int getItemViewType(int i) {
        // Each position gets its own view type, so a holder created for one position is never
        // rebound to another; onCreateViewHolder ignores the type argument.
        return i;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Holders of any other type are left unbound.
        if (viewHolder instanceof LoanViewHolder) {
            Object obj = this.differ.getCurrentList().get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            ((LoanViewHolder) viewHolder).bind((LoanSearchResponse.LoanItem) obj);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The field is overwritten with each parent's context before the holder is built; if that
        // context were null, the check below throws instead of passing null on.
        this.context = viewGroup.getContext();
        Context context = this.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            context = null;
        }
        // attachToParent is false because RecyclerView adds the item view itself.
        LoanItemBinding binding = LoanItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new LoanViewHolder(context, binding, this.itemClickListener, this.itemEditClickListener);
    }

    public final void submitList(List<LoanSearchResponse.LoanItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // AsyncListDiffer ignores a submit of the same list instance, so a changed list must be
        // passed as a new List to be shown.
        this.differ.submitList(list);
    }
}
