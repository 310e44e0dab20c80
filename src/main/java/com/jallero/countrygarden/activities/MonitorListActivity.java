/*
 * Shows the monitoring streams for one organization and project as a three-column grid. launch
 * passes the two ids as intent extras, and onCreate reads them back, attaches the injected
 * presenter and asks it to load the list. The presenter answers through the IMonitorView
 * callbacks, which hand the loaded HLSModel list to the adapter and close the loading dialog.
 */
package com.jallero.countrygarden.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jallero.countrygarden.R;
import com.jallero.countrygarden.adapters.MonitorAdapter;
import com.jallero.countrygarden.models.HLSModel;
import com.jallero.countrygarden.mvp.presenters.MonitorPresenter;
import com.jallero.countrygarden.mvp.view.IMonitorView;
import com.jallero.countrygarden.utils.LoadingDialogBean;

import java.util.List;

public class MonitorListActivity extends BaseActivity implements IMonitorView {
    MonitorPresenter presenter;
    @BindView(R.id.monitor_devices)
    RecyclerView monitorDevices;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;

    /**
     * Created in onCreate before the load is requested, so it is ready when onMonitorListLoaded is
     * called.
     */
    private MonitorAdapter adapter;


    public static void launch(Activity activity, String orgId, String proId) {
        Intent intent = new Intent(activity, MonitorListActivity.class);
        // These extra keys must match the ones read in onCreate; an absent extra comes back as
        // null there.
        intent.putExtra("ORGANIZATION_ID", orgId);
        intent.putExtra("PRO_ID", proId);
        ActivityCompat.startActivity(activity, intent, null);
    }

    @Override
    public final void onMonitorListLoaded(List<HLSModel> hlsModelList) {
        LoadingDialogBean.dismissDialog();
        adapter.addItems(hlsModelList);
    }

    @Override
    protected final void inject() {
        getActivityComponent().inject(this);
    }

    @Override
    public final void showLoading() {
        LoadingDialogBean.showLoading(this);
    }

    @Override
    public final void hideLoading() {
        LoadingDialogBean.dismissDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitor_list);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Three columns per row: nine monitors fill three rows, and a tenth starts a fourth row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        monitorDevices.setLayoutManager(gridLayoutManager);
        adapter = new MonitorAdapter(this);
        monitorDevices.setAdapter(adapter);
        String orgId = getIntent().getStringExtra("ORGANIZATION_ID");
        String proId = getIntent().getStringExtra("PRO_ID");
        // The view is attached before loadHls so the presenter has a view to call back with the
        // result.
        presenter.attachView(this);
        presenter.loadHls(orgId, proId, false);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes the shared loading dialog when the screen stops, so it does not stay open after
        // this screen is hidden while a load is still running.
        LoadingDialogBean.dismissDialog();
    }
}
