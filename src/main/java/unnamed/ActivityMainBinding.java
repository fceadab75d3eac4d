/*
 * Keeps the main activity's views as final fields so the activity can reach them without lookups.
 * Being abstract, the class is built only through a subclass that supplies the views it found. The
 * loading and toolbar parts are bindings of included layouts rather than views, so their own views
 * are reached one level down, through loadingBinding and toolbar.
 */
package unnamed;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Views of the main activity (activity_main): the toolbar and full-screen loading includes, the navigation host and the bottom navigation.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNavigation;
    public final ConstraintLayout constraintLayout;
    public final DrawerLayout drawerLayout;
    public final LoadingBindingBase loadingBinding;
    public final FragmentContainerView navHostFragment;
    public final CustomviewToolbarBinding toolbar;

    /**
     * Passes the root and localFieldCount to ViewDataBinding and stores each argument unchanged.
     * The two included bindings arrive already created.
     */
    public ActivityMainBinding(Object bindingComponent, View root, int localFieldCount, BottomNavigationView bottomNavigation, ConstraintLayout constraintLayout, DrawerLayout drawerLayout, LoadingBindingBase loadingBinding, FragmentContainerView navHostFragment, CustomviewToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.constraintLayout = constraintLayout;
        this.drawerLayout = drawerLayout;
        this.loadingBinding = loadingBinding;
        this.navHostFragment = navHostFragment;
        this.toolbar = toolbar;
    }
}
