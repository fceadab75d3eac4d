package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.lock;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBindings;

import org.elvatro.BaseActivity;
import org.elvatro.mss.msau.sdk.android.R;

/**
 * Hosts NumPadFragment inside frameContainer.
 */
public class LockActivity extends BaseActivity {
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EdgeToEdge.enable(this);
		
		View root = getLayoutInflater().inflate(R.layout.activity_lock_msau, null, false);
		int frameContainer = R.id.frameContainer;
		// Fails before setContentView if the container the fragment goes into is missing.
		if ((FrameLayout) ViewBindings.findChildViewById(root, frameContainer) == null) {
			String resourceName = root.getResources().getResourceName(frameContainer);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}
		setContentView((ConstraintLayout) root);
		
		// A recreated activity gets its pad back from the saved state.
		if (savedInstanceState != null) {
			return;
		}
		Fragment numPadFragment = new NumPadFragment(pinCode -> {});
		FragmentManager manager = getSupportFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();
		// replace removes any fragment already in the container. The pad is not put on the back
		// stack, so back reaches the activity and never empties the container.
		transaction.replace(R.id.frameContainer, numPadFragment);
		
		transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		
		// commit is asynchronous, so the fragment's views do not exist yet when onCreate returns.
		transaction.commit();
		
	}
}
