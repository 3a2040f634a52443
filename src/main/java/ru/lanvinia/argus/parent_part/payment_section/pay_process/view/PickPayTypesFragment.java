/*
 * Shows the available payment methods for one child and sum, all three passed in through the
 * fragment arguments that newInstance builds. onViewCreated binds the views and unpacks the
 * arguments. It also sets a back toolbar that finishes the hosting activity, and hands the method
 * list, the sum and this fragment (as the PickPayTypes callback) to PaymentTypesAdapter. Errors
 * appear as long toasts. A progress dialog is opened by showProgress and closed by hideProgress,
 * which onStop also calls so no dialog stays up after the fragment stops.
 */
package ru.lanvinia.argus.parent_part.payment_section.pay_process.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.fragments.BaseFragment;
import ru.lanvinia.argus.parent_part.models.User;
import ru.lanvinia.argus.parent_part.payment_section.pay_process.adapters.PaymentTypesAdapter;
import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.PayType;
import ru.lanvinia.argus.utils.NetworkUtil;

public class PickPayTypesFragment extends BaseFragment implements PayProcessContract.PickPayTypes {

    public static final String EXTRA_PAY_TYPES = "pay_types";
    public static final String EXTRA_CHILD_ID = "child_id";
    public static final String EXTRA_SUM = "sum";
    ArrayList<PayType> types = new ArrayList<>();
    @BindView(R.id.listTypes)
    RecyclerView listTypes;
    PaymentTypesAdapter adapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    int child_id;
    double sum;
    MaterialDialog progressDialog;

    /**
     * Stores the values under the EXTRA keys so they survive fragment re-creation; onViewCreated
     * reads them back with the same keys.
     */
    public static BaseFragment newInstance(ArrayList<PayType> types,int child_id, double sum){
        Bundle args = new Bundle();
        PickPayTypesFragment fragment = new PickPayTypesFragment();
        args.putParcelableArrayList(EXTRA_PAY_TYPES, types);
        args.putInt(EXTRA_CHILD_ID, child_id);
        args.putDouble(EXTRA_SUM, sum);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pick_pay_types_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // getArguments() is used without a null check, so the fragment must be created through
        // newInstance or be given an equivalent bundle.
        types = getArguments().getParcelableArrayList(EXTRA_PAY_TYPES);
        // When no child id was stored, the current user's id is used instead.
        child_id = getArguments().getInt(EXTRA_CHILD_ID, User.getInstance(getContext()).getUserId());
        sum = getArguments().getDouble(EXTRA_SUM);

        toolbar.setTitle("Способы оплаты");
        toolbar.setNavigationIcon(R.mipmap.ic_arrow_back_white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        listTypes.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets this fragment as its PickPayTypes callback, together with the sum to
        // show against each method.
        adapter = new PaymentTypesAdapter(types, sum,this);
        listTypes.setAdapter(adapter);
    }

    @Override
    public void clickToPayType(String type) {
    }

    @Override
    public void onStop() {
        // hideProgress only dismisses a dialog that exists and is showing, so stopping without a
        // shown dialog does nothing.
        hideProgress();
        super.onStop();
    }

    @Override
    public void setError(String message) {
        Toast.makeText(getContext(), NetworkUtil.getErrorString(message), Toast.LENGTH_LONG).show();
    }

    @Override
    public void setError(long resId) {
        Toast.makeText(getContext(), NetworkUtil.getErrorString(resId), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showProgress() {
        // Each call builds a new indeterminate dialog and replaces the stored one; hideProgress
        // acts on whichever dialog was stored last.
        progressDialog = new MaterialDialog.Builder(getContext())
                .content(R.string.please_wait)
                .progress(true, 0)
                .build();
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public boolean isActive() {
        // Reports whether the fragment is currently added to an activity.
        return isAdded();
    }
}
