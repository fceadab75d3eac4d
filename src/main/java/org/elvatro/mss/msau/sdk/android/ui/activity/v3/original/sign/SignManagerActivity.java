/*
 * Hosts a queue of pending signing requests: a list above a frame that shows the selected request
 * as a SignRequestFragment, or as a DocumentSignFragment when the request has a document. Requests
 * arrive as intents through onCreate or onNewIntent, and handleIntent adds each one or replaces
 * the entry with the same listenerUuid. Answers go to the listener stored for that id in the
 * static listeners map. removeItem drops the entry and its listener, then shows another request or
 * finishes once the list is empty. The resumed flag gates fragment transactions, and onResume
 * expires timed-out requests and restores the shown fragment.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.sign;

import android.app.ComponentCaller;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.EdgeToEdge;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.elvatro.BaseActivity;
import org.elvatro.NoOpBackCallback3;
import org.elvatro.RecyclerItemBinding;
import org.elvatro.RefreshRunnable;
import org.elvatro.SignDismissListener;
import org.elvatro.SignRequestsAdapter;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.context.IUIUtil;
import org.elvatro.mss.msau.sdk.ui.DialogResult;
import org.elvatro.mss.msau.sdk.ui.UserDialogActionType;

public class SignManagerActivity extends BaseActivity
{
    /**
     * Shared across instances and keyed by request id; values are cast to IUIUtil.OnClickListener
     * wherever they are read.
     */
    public static HashMap listeners;

    public RecyclerItemBinding binding;
    public SignRequestsAdapter adapter;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final NoOpBackCallback3 backPressCallback = new NoOpBackCallback3();
    public final RefreshRunnable refreshRunnable = new RefreshRunnable(this);
    /**
     * True from onCreate or onResume until onStop; showRequest only commits a fragment while it is
     * true.
     */
    public boolean resumed = false;
    public final SignDismissListener responseSink = new SignDismissListener(this);
    
    public final void setupAdapter()
    {
        // Selecting a row calls showRequest with that row's item and position.
        adapter = new SignRequestsAdapter(new ArrayList<>(), this::showRequest);
        binding.recyclerView.setAdapter(adapter);
    }
    
    @Override
    public final void onCreate(final Bundle savedInstanceState)
    {
        overridePendingTransition(R.anim.slide_in_bottom_msau, R.anim.slide_out_bottom_msau);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View view = getLayoutInflater().inflate(R.layout.activity_sign_dialog_manager_msau, null, false);
        final LinearLayout rootLayout = (LinearLayout)view;
        // Checks that the layout holds both the fragment frame and the list; missingId tracks the
        // current lookup so the exception at the end names the first view not found.
        int missingId = R.id.frameLayout;
        if((FrameLayout)ViewBindings.findChildViewById(view, missingId) != null)
        {
            missingId = R.id.recyclerView;
            final RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, missingId);
            if(recyclerView != null)
            {
                binding = new RecyclerItemBinding(rootLayout, recyclerView);
                setFinishOnTouchOutside(false);
                setContentView(binding.root);
                // Set before the first request is handled so showRequest can commit its fragment
                // during onCreate; the adapter must also exist before handleIntent, which reads
                // its items.
                resumed = true;
                getOnBackPressedDispatcher().addCallback(backPressCallback);
                setupAdapter();
                refreshRunnable.run();
                handleIntent(getIntent());
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
    
    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        binding = null;
    }
    
    @Override
    public final void onNewIntent(final Intent intent)
    {
        super.onNewIntent(intent);
        handleIntent(intent);
    }
    
    @Override
    public final void onResume()
    {
        super.onResume();
        resumed = true;
        if(adapter != null)
        {
            // Requests whose time has run out are answered NOT_RESPONDING and removed. The index
            // steps back because removal shifts the next item into the same slot. A request with
            // no stored listener stays in the list.
            for(int i = 0; i < adapter.getItemCount(); i++)
            {
                if(adapter.items.get(i).getRemainingTimeMillis() <= 0)
                {
                    final var req = adapter.items.get(i);
                    final var listener = (IUIUtil.OnClickListener)SignManagerActivity.listeners.get(req.getId());
                    if(listener != null)
                    {
                        listener.onResult(new DialogResult(UserDialogActionType.NOT_RESPONDING, null), responseSink);
                        removeItem(req);
                        i--;
                    }
                }
            }
        }
        try
        {
            // When the shown fragment belongs to a different request than the selected one, the
            // selected request is shown again. A fragment rebuilt by the fragment manager has an
            // empty intent, so its id is null and does not match. An empty fragment list throws
            // here, and the catch only logs it.
            final var fragment = (SignRequestFragment)getSupportFragmentManager().getFragments().get(0);
            if(fragment != null)
            {
                final var fragmentReqId = fragment.intent != null ? fragment.intent.getStringExtra("listenerUuid") : null;
                if(adapter.items.size() > adapter.selectedPosition)
                {
                    final var selectedReqId = adapter.items.get(adapter.selectedPosition).getId();
                    if(!selectedReqId.equals(fragmentReqId))
                    {
                        showRequest(adapter.items.get(adapter.selectedPosition), adapter.selectedPosition);
                    }
                }
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    
    @Override
    public final void onStop()
    {
        super.onStop();
        resumed = false;
    }
    
    @Override
    public final void onNewIntent(final Intent intent, final ComponentCaller caller)
    {
        // The platform implementation forwards to onNewIntent(Intent), which handles the intent.
        super.onNewIntent(intent, caller);
    }
    
    public final void handleIntent(final Intent intent)
    {
        final var reqId = intent.getStringExtra("listenerUuid");
        // SignRequestItem equality is by id, so an intent for a request already listed replaces
        // that entry instead of adding a second one.
        final var itemOpt = adapter.items.stream().filter(e -> Objects.equals(e.getId() ,reqId)).findFirst().orElse(null);
        if(itemOpt == null)
        {
            adapter.items.add(new SignRequestItem(reqId, intent));
            adapter.notifyItemInserted(adapter.getItemCount() - 1);
            // Only the first request shows itself; later ones wait in the list until selected or
            // until the shown one is removed.
            if(adapter.getItemCount() == 1)
            {
                showRequest(adapter.items.get(0), 0);
            }
        }
        else
        {
            int index = adapter.items.indexOf(itemOpt);
            final var newItem = new SignRequestItem(reqId, intent);
            if(index < adapter.items.size())
            {
                // keep the viewed state of the document when the same request is updated
                newItem.getIntent().putExtra("DOCUMENT_VIEWED_EXTRA_NAME",
                    adapter.items.get(index).getIntent().getBooleanExtra("DOCUMENT_VIEWED_EXTRA_NAME", false));
                adapter.items.set(index, newItem);
                adapter.notifyItemChanged(index);
                // When the replaced request is on screen, it goes through the adapter's click
                // listener again so the fragment picks up the new intent.
                if(adapter.selectedPosition == index)
                {
                    adapter.listener.onItemClick(newItem, index);
                }
            }
        }
    }
    
    /**
     * Marks pos as selected and, while resumed, puts a new fragment for req into the frame on the
     * back stack. When the activity is not resumed, only the selection changes, and onResume shows
     * that request later.
     */
    public final void showRequest(SignRequestItem req, int pos)
    {
        if(adapter != null)
        {
            adapter.selectedPosition = pos;
            adapter.notifyItemChanged(pos);
        }
        if(resumed)
        {
            final var activityCallback = new SignRequestCallback(this);
            SignRequestFragment dialogFragment;
            if(req.getIntent().getBooleanExtra("HAVE_DOCUMENT_EXTRA_NAME", false))
            {
                dialogFragment = new DocumentSignFragment(req.getIntent(), activityCallback);
            }
            else
            {
                dialogFragment = new SignRequestFragment(req.getIntent(), activityCallback);
            }
            getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_bottom_msau, R.anim.slide_out_bottom_msau, R.anim.slide_in_bottom_msau, R.anim.slide_out_bottom_msau)
                .replace(R.id.frameLayout, dialogFragment)
                .addToBackStack(null)
                .commit();
        }
    }
    
    /**
     * Removes req and its listener, then keeps something on screen. With no request left, the
     * activity finishes. If the removed request was selected, the first one is shown; otherwise
     * the previous selection is shown at its new index. For example, with [A, B, C] and C selected
     * at 2, removing A shows C at 1.
     */
    public final void removeItem(SignRequestItem req)
    {
        if(req == null)
        {
            return;
        }
        if(adapter == null)
        {
            return;
        }
        int removePos = adapter.items.indexOf(req);
        // Captured before removal so the selection can be found again after the indices shift.
        final var selectedItem = adapter.items.get(adapter.selectedPosition);
        if(listeners != null)
        {
            listeners.remove(req.getId());
        }
        int removedIndex = adapter.items.indexOf(req);
        adapter.items.remove(req);
        adapter.notifyItemRemoved(removedIndex);
        if(adapter.getItemCount() == 0)
        {
            finish();
        }
        else if(adapter.selectedPosition == removePos)
        {
            showRequest(adapter.items.get(0), 0);
        }
        else
        {
            showRequest(selectedItem, Math.max(adapter.items.indexOf(selectedItem), 0));
        }
    }
    
    /**
     * Declares no methods; SignRequestCallback implements it.
     */
    public interface AuthListener
    {
    }
}
