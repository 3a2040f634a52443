/*
 * Binds and clears the seven MainIdentifiersFragment views. The constructor looks up each view by
 * id in source and assigns it straight to the target's fields. unbind nulls those fields and drops
 * the target reference, and a second call fails.
 */
package ru.lanvinia.argus.parent_part.identifiers.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import ru.lanvinia.argus.R;

public class MainIdentifiersFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private MainIdentifiersFragment target;

    public MainIdentifiersFragment_ViewBinding(MainIdentifiersFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, naming
        // the field in the message.
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", ProgressBar.class);
        target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", ImageView.class);
        target.menuIconLayout = Utils.findRequiredViewAsType(source, R.id.menuIconLayout, "field 'menuIconLayout'", LinearLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.studentIcon = Utils.findRequiredViewAsType(source, R.id.student_icon, "field 'studentIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        MainIdentifiersFragment target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the object counts as unbound from this
        // point.
        this.target = null;

        target.tabs = null;
        target.viewPager = null;
        target.loadingView = null;
        target.ivFilter = null;
        target.menuIconLayout = null;
        target.toolbar = null;
        target.studentIcon = null;
    }
}
