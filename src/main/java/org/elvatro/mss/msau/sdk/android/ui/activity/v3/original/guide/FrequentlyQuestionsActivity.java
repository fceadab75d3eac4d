/*
 * Shows the frequently asked questions screen. onCreate inflates the layout, finds the header,
 * progress bar and list, and wraps them in a FrequentlyQuestionsBinding that becomes the content
 * view. It then tints the progress bar and back button with the session's button colour, shows the
 * progress bar, and asks the FrequentlyQuestions singleton for the questions through a
 * GuideLoadListener built on this activity. The public binding is null before onCreate sets it and
 * after onDestroy clears it.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.guide;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import org.elvatro.AndroidFactory;
import org.elvatro.BaseActivity;
import org.elvatro.FrequentlyQuestionsBinding;
import org.elvatro.GuideLoadListener;
import org.elvatro.HeaderBinding;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.core.util.guide.FrequentlyQuestions;

public class FrequentlyQuestionsActivity extends BaseActivity {

    public FrequentlyQuestionsBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        View root = getLayoutInflater().inflate(R.layout.activity_frequently_questions_msau, null, false);
        // Views are bound by hand; a missing one fails with its resource name
        int id = R.id.header;
        View headerView = ViewBindings.findChildViewById(root, id);
        if (headerView != null) {
            HeaderBinding header = HeaderBinding.bind(headerView);
            ConstraintLayout layout = (ConstraintLayout) root;
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
            if (progressBar != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
                if (recyclerView != null) {
                    binding = new FrequentlyQuestionsBinding(layout, header, progressBar, recyclerView);
                    setContentView(layout);

                    // The cast throws ClassCastException if the factory singleton is not an
                    // AndroidFactory.
                    var uiConfiguration = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;

                    binding.header.titleView.setText(getString(R.string.frequently_questions_msau));
                    binding.progressBar.setIndeterminateTintList(ContextCompat.getColorStateList(this, uiConfiguration.buttonBackgroundColor));
                    binding.header.backButton.setImageTintList(ContextCompat.getColorStateList(this, uiConfiguration.buttonBackgroundColor));
                    binding.header.backButton.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
                    // The progress bar is shown before the questions request is made.
                    binding.progressBar.setVisibility(View.VISIBLE);
                    FrequentlyQuestions.getInstance().getQuestions(new GuideLoadListener(this));
                    // Returning here is the only way to skip the missing-view throw below.
                    return;
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Anything that reads binding after this point must expect null.
        binding = null;
    }

}
