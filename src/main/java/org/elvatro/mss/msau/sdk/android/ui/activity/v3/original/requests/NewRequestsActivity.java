/*
 * Shows the user's archived requests after asking the server for a fresh status over the web
 * socket. onCreate verifies the layout's children, themes the screen and registers
 * serviceActionObserver with the socket handler; onDestroy removes it and clears binding. On each
 * resume while logged in, and on each tap of the update button, a status message is sent.
 * scheduleRefresh then hides the content, shows progress and, after a wait, calls loadRequests.
 * loadRequests fills the adapter from the local repository and shows either the list or the empty
 * placeholder. The wait is 3000 ms unless remote configuration supplies another value.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.requests;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.gson.Gson;

import java.util.List;

import org.elvatro.AndroidFactory;
import org.elvatro.ArchivedRequestAdapter;
import org.elvatro.BaseActivity;
import org.elvatro.HeaderBinding;
import org.elvatro.NewRequestsBinding;
import org.elvatro.RequestsObserver;
import org.elvatro.UiConfiguration;
import org.elvatro.mss.msau.sdk.android.MSAU;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.TimerTextView;
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.core.util.ConfigurationManager;
import org.elvatro.mss.msau.sdk.model.domain.ArchivedRequest;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketClientStatusRes;
import org.elvatro.mss.msau.sdk.network.socket.WebSocketConnectionHandler;

public class NewRequestsActivity extends BaseActivity {
    public NewRequestsBinding binding;
    /**
     * A single instance, so the same object that onCreate adds is the one onDestroy removes.
     */
    public final RequestsObserver serviceActionObserver = new RequestsObserver(this);

    /**
     * Created lazily on the first load and then reused, so later loads only submit a new list.
     */
    public ArchivedRequestAdapter adapter;

    public static final int defaultFlag = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        View view = getLayoutInflater().inflate(R.layout.activity_new_requests_msau, null, false);
        // id of the view being looked up, reported if it is missing
        int id = R.id.empty_place_holder;
        // id tracks the current lookup so that the final throw names the missing view. The
        // placeholder image, placeholder text and timer view are only checked for presence.
        Group emptyPlaceHolder = ViewBindings.findChildViewById(view, id);
        if (emptyPlaceHolder != null) {
            id = R.id.empty_place_holder_img;
            if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.empty_place_holder_txt;
                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.header;
                    View headerView = ViewBindings.findChildViewById(view, id);
                    if (headerView != null) {
                        HeaderBinding header = HeaderBinding.bind(headerView);
                        id = R.id.progress_bar;
                        ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
                        if (progressBar != null) {
                            id = R.id.recyclerView;
                            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                            if (recyclerView != null) {
                                id = R.id.timerTextView2;
                                if ((TimerTextView) ViewBindings.findChildViewById(view, id) != null) {
                                    id = R.id.update_requests_list;
                                    CustomButton updateRequestsList = ViewBindings.findChildViewById(view, id);
                                    if (updateRequestsList != null) {
                                        binding = new NewRequestsBinding((ConstraintLayout) view, emptyPlaceHolder,
                                                header, progressBar, recyclerView, updateRequestsList);
                                        setContentView(binding.rootView);

                                        UiConfiguration theme = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;

                                        binding.progressBar.setIndeterminateTintList(
                                                ContextCompat.getColorStateList(this, theme.buttonBackgroundColor)
                                        );

                                        binding.header.titleView.setText(getString(R.string.new_requests_msau));

                                        binding.rootView.setBackgroundColor(
                                                getResources().getColor(theme.pageBackgroundColor)
                                        );

                                        binding.header.backButton.setImageTintList(
                                                ContextCompat.getColorStateList(this, theme.buttonBackgroundColor)
                                        );
                                        // Back goes through the dispatcher, so any registered back
                                        // callbacks run before the default handling.
                                        binding.header.backButton.setOnClickListener(v ->
                                                getOnBackPressedDispatcher().onBackPressed()
                                        );

                                        // Registered once per creation; the matching removal is in
                                        // onDestroy.
                                        WebSocketConnectionHandler.getInstance().addMssServiceActionObserver(serviceActionObserver);

                                        binding.updateRequestsList.setOnClickListener(this::refreshRequests);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Nothing is sent or scheduled when redirectIfLoggedOut returns true.
        if (!redirectIfLoggedOut(this)) {
            // The status message carries the user's UUID, key statuses and archived transaction
            // ids. It is serialized with Gson and sent over the socket. The list shown later is
            // read from the local repository, not from any reply here.
            SocketClientStatusRes socketClientStatusRes = new SocketClientStatusRes();
            socketClientStatusRes.setUuid(MSAU.getInstance().getUserManager().getRegisteredUserPreference().getUUID());
            socketClientStatusRes.setKeys(MSAU.getInstance().getUserManager().getUserRepo().listKeyStatuses());
            socketClientStatusRes.setArchivedTransactionIds(
                    UserManager.getInstance().getUserRepo().listArchivedIds()
            );

            WebSocketConnectionHandler.getInstance().sendMessage(
                    new Gson().toJson(socketClientStatusRes)
            );

            // The default wait is 3000 ms. A non-null remote value replaces it, and any exception
            // while reading the configuration chain keeps the default. For example, a configured
            // 5000 keeps the progress bar up for five seconds before loading.
            int time = 3000;
            try {
                Integer configTime = ConfigurationManager.getInstance().getRemoteConfiguration().getSdkConfig().getUpdateRequestsWaitMillis();
                if (configTime != null)
                    time = configTime;
            } catch (Exception ignored) {
            }

            scheduleRefresh(time);
        }
    }

    /**
     * Returns early once onDestroy has cleared binding. Otherwise it hides both the list and the
     * placeholder, shows progress and disables the update button until loadRequests runs. The
     * callback is posted on a Handler bound to the calling thread's looper.
     */
    public final void scheduleRefresh(final Integer time) {
        if (binding == null) {
            return;
        }
        binding.emptyPlaceHolder.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);

        binding.progressBar.setVisibility(View.VISIBLE);

        binding.updateRequestsList.disable();
        new Handler().postDelayed(this::loadRequests, time);
    }

    /**
     * The repository is read before the binding check, but the views are touched only while
     * binding is non-null. A delayed call that arrives after onDestroy therefore changes nothing
     * on screen.
     */
    public final void loadRequests() {

        List<ArchivedRequest> archivedRequests =
                UserManager.getMSAUUserManagerInstance().getUserRepo().listArchivedRequests();

        if (binding == null) {
            return;
        }
        // The layout manager and adapter are attached together, only on the first load.
        if (adapter == null) {
            adapter = new ArchivedRequestAdapter();
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            binding.recyclerView.setAdapter(adapter);
        }
        adapter.submitList(archivedRequests);
        binding.progressBar.setVisibility(View.GONE);

        binding.updateRequestsList.enable();

        // An empty list shows the placeholder and hides the list; otherwise the reverse. In both
        // cases progress has already been hidden and the button re-enabled above.
        if (archivedRequests.isEmpty()) {
            binding.emptyPlaceHolder.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.emptyPlaceHolder.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Bound to the update button. It sends the same message and uses the same wait as onResume,
     * but without the redirectIfLoggedOut check.
     */
    public final void refreshRequests(View v) {
        SocketClientStatusRes socketClientStatusRes = new SocketClientStatusRes();
        socketClientStatusRes.setUuid(MSAU.getInstance().getUserManager().getRegisteredUserPreference().getUUID());
        socketClientStatusRes.setKeys(MSAU.getInstance().getUserManager().getUserRepo().listKeyStatuses());
        socketClientStatusRes.setArchivedTransactionIds(
                UserManager.getInstance().getUserRepo().listArchivedIds()
        );

        WebSocketConnectionHandler.getInstance().sendMessage(
                new Gson().toJson(socketClientStatusRes)
        );

        // Same 3000 ms default and override rule as in onResume.
        int time = 3000;
        try {
            Integer configTime = ConfigurationManager.getInstance().getRemoteConfiguration().getSdkConfig().getUpdateRequestsWaitMillis();
            if (configTime != null)
                time = configTime;
        } catch (Exception ignored) {
        }

        scheduleRefresh(time);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removing the observer stops socket events from reaching this destroyed activity.
        // Clearing binding makes any pending scheduleRefresh or loadRequests call return before
        // touching views.
        WebSocketConnectionHandler.getInstance().removeMssServiceActionObserver(serviceActionObserver);
        binding = null;
    }
}
