/*
 * Connects the fragment's toolbar, web view and progress view: the constructor looks each one up
 * by id as a required view of the expected type and assigns it to the target's field. unbind
 * clears those fields and drops the target, and a second call throws IllegalStateException.
 */
package ru.lanvinia.argus.parent_part.payment_section.pay_process.view;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import ru.lanvinia.argus.R;

public class FirstPayFragment_ViewBinding implements Unbinder {
    private FirstPayFragment target;

    public FirstPayFragment_ViewBinding(FirstPayFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", CircularProgressView.class);
    }

    @Override
    public void unbind() {
        FirstPayFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.webView = null;
        target.progressView = null;
    }
}
