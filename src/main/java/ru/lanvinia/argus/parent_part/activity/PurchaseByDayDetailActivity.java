/*
 * Shows one day's purchases from the server in an expandable list. onCreate reads the day from the
 * "date" intent extra, titles the toolbar with it, sends a GetPurchaseByDay request with this
 * activity as the callback and shows a spinner. The request ends in httpCallbackSuccess, which
 * hides the spinner and shows either the not-found text or the adapter. On failure it ends in
 * httpCallbackError, which hides the spinner and shows a toast.
 */
package ru.lanvinia.argus.parent_part.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.loopj.android.http.ResponseHandlerInterface;

import org.joda.time.DateTime;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.activity.BaseActivity;
import ru.lanvinia.argus.interfaces.HTTPRequestCallback;
import ru.lanvinia.argus.parent_part.adapters.PurchaseByDayExpListAdapter;
import ru.lanvinia.argus.parent_part.models.PurchaseInDay;
import ru.lanvinia.argus.parent_part.network.GetPurchaseByDay;

public class PurchaseByDayDetailActivity extends BaseActivity implements HTTPRequestCallback {

    DateTime currentDate;
    PurchaseInDay purchaseInDay;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lvPurchase)
    ExpandableListView lvPurchase;
    @BindView(R.id.tvPurchaseNotFound)
    TextView tvPurchaseNotFound;
    @BindView(R.id.progressView)
    CircularProgressView progressView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_purchase_by_date);
        ButterKnife.bind(this);

        // The extra must be a string that DateTime.parse accepts. A missing or malformed value
        // makes parse throw, and onCreate does not complete.
        currentDate = DateTime.parse(getIntent().getStringExtra("date"));

        // The pattern gives the title's date as two-digit day and month plus a four-digit year,
        // separated by dots.
        toolbar.setTitle(getString(R.string.purchases_for) + " " + currentDate.toString("dd.MM.yyyy"));

        toolbar.setNavigationIcon(R.mipmap.ic_arrow_back_white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The request is sent before the spinner appears, and each of the two callbacks hides the
        // spinner again.
        new GetPurchaseByDay(this, this).send(currentDate);
        progressView.setVisibility(View.VISIBLE);
        progressView.startAnimation();
    }

    @Override
    public void httpCallbackSuccess(ResponseHandlerInterface handlerInterface) {
        progressView.setVisibility(View.GONE);
        progressView.resetAnimation();
        purchaseInDay = ((GetPurchaseByDay) handlerInterface).getResult();
        // The adapter is set only when at least one individual or complex purchase exists. With
        // zero of both, only the not-found text is shown. Both lists are dereferenced, so neither
        // may be null.
        if (purchaseInDay.individualPurchase.size() + purchaseInDay.complexPurchase.size() == 0) {
            tvPurchaseNotFound.setVisibility(View.VISIBLE);
        } else {
            lvPurchase.setAdapter(new PurchaseByDayExpListAdapter(this, purchaseInDay));
        }
    }

    @Override
    public void httpCallbackError(ResponseHandlerInterface handlerInterface, int statusCode, Throwable error) {
        progressView.setVisibility(View.GONE);
        progressView.stopAnimation();
        Toast.makeText(this, getString(R.string.purchases_error), Toast.LENGTH_SHORT).show();
    }
}
