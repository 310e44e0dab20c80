/*
 * Shows a home screen with counts for a selected organization and project, lets the user change
 * either through a wheel popup, and opens linked web pages or other screens. onCreate binds views,
 * restores the saved selection, attaches two injected presenters and starts loading. The
 * presenters answer through showProjectInfo, showOrganizations, showProjects, showLoading and the
 * two error callbacks. A confirmed choice in the popup is saved and triggers a reload, and
 * swipe-to-refresh reloads the counts. The window is dimmed while a popup is open and restored
 * when the popup is dismissed, and both presenters are detached in onDestroy.
 */
package com.jallero.countrygarden.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jallero.countrygarden.R;
import com.jallero.countrygarden.di.modules.ApplicationModule;
import com.jallero.countrygarden.models.OrganizationModel;
import com.jallero.countrygarden.models.ProjectInfo;
import com.jallero.countrygarden.models.ProjectModel;
import com.jallero.countrygarden.mvp.presenters.OrgAndProjectListPresenter;
import com.jallero.countrygarden.mvp.presenters.ProjectInfoPresenter;
import com.jallero.countrygarden.mvp.view.IMainView;
import com.jallero.countrygarden.mvp.view.IOrgAndProjectListView;
import com.jallero.countrygarden.utils.CookiesUtil;
import com.jallero.countrygarden.utils.LoadingDialogBean;
import com.jallero.countrygarden.utils.OrgAndProStoreUtil;
import com.jallero.countrygarden.wheelview.OnWheelChangedListener;
import com.jallero.countrygarden.wheelview.OnWheelScrollListener;
import com.jallero.countrygarden.wheelview.WheelView;
import com.jallero.countrygarden.wheelview.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.adapter.rxjava.HttpException;

/**
 * Implements both view interfaces, so the project-info presenter and the list presenter can each
 * call back into this same activity.
 */
public class MainActivity extends BaseActivity implements IMainView,IOrgAndProjectListView {
    @BindView(R.id.projects_tv)
    TextView projectsTv;
    @BindView(R.id.card_employees_tv)
    TextView cardEmployeesTv;
    @BindView(R.id.live_employees_tv)
    TextView liveEmployeesTv;
    @BindView(R.id.companies_tv)
    TextView companiesTv;
    @BindView(R.id.in_employees_tv)
    TextView inEmployeesTv;
    @BindView(R.id.out_employees)
    TextView outEmployees;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.warning_layout)
    LinearLayout warningLayout;
    @BindView(R.id.data_analysis_layout)
    LinearLayout dataAnalysisLayout;
    @BindView(R.id.check_work_layout)
    LinearLayout checkWorkLayout;
    @BindView(R.id.employee_layout)
    LinearLayout employeeLayout;
    @BindView(R.id.employee_evaluate_layout)
    LinearLayout employeeEvaluateLayout;
    @BindView(R.id.black_employee_layout)
    LinearLayout blackEmployeeLayout;
    @BindView(R.id.salary_layout)
    View salaryLayout;
    @BindView(R.id.camera_layout)
    View cameraLayout;
    @BindView(R.id.org_tv)
    TextView currentOrgTv;
    @BindView(R.id.current_project_tv)
    TextView currentProjectTv;
    @BindView(R.id.update_btn)
    TextView updateBtn;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.cv_card)
    CardView cvCard;
    @BindView(R.id.cv_live)
    CardView cvLive;
    @BindView(R.id.cv_project)
    CardView cvProject;
    @BindView(R.id.cv_companies)
    CardView cvCompanies;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    /**
     * Read from the display metrics in onCreate and used to size the popup. For example, 1080 px
     * gives a popup 864 px wide.
     */
    private int screenWidth;
    /**
     * These three are replaced each time a popup opens. The OK handler reads the most recent wheel
     * and adapter.
     */
    PopupWindow popupWindow;
    WheelView wheelView;
    ArrayWheelAdapter<Object> wheelAdapter;
    /**
     * The active selection. It is null until a stored value is restored or the user confirms a
     * choice, and the load calls read their ids.
     */
    OrganizationModel currentOrg;
    ProjectModel currentProject;
    private int pendingIndex = 0;
    /**
     * Set by the OK button to the wheel position that was confirmed.
     */
    int selectedIndex;
    /**
     * Both lists start empty and are replaced by whatever the presenter delivers, which can be
     * null.
     */
    private List<OrganizationModel> orgList = new ArrayList<>();
    private List<ProjectModel> projectList = new ArrayList<>();

    /**
     * onCreate calls into both presenters right after super.onCreate, so they must already have
     * been injected by then.
     */
    @Inject
    ProjectInfoPresenter projectInfoPresenter;
    @Inject
    OrgAndProjectListPresenter orgAndProjectListPresenter;
    /**
     * Opens a new MainActivity and finishes the calling activity, so the caller is removed from
     * the back stack.
     */
    public static void relaunch(Activity activity){
        Intent intent = new Intent(activity,MainActivity.class);
        ActivityCompat.startActivity(activity,intent,null);
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must follow setContentView, because the views are looked up in the layout that
        // has just been set. Every @BindView field is null before this line.
        ButterKnife.bind(this);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        // Restores the organization and project saved by OrgAndProStoreUtil from a previous
        // choice.
        currentOrg = OrgAndProStoreUtil.getCurrentOrganization(this);
        currentProject = OrgAndProStoreUtil.getCurrentProject(this);
        projectInfoPresenter.attachView(this);
        orgAndProjectListPresenter.attachView(this);
        // Labels are filled and both loads start only when an organization was saved. The project
        // is then read without its own check, so a stored organization is expected to come with a
        // stored project.
        if (currentOrg !=null){
            currentOrgTv.setText(currentOrg.getName());
            currentProjectTv.setText(currentProject.getName());
            orgAndProjectListPresenter.loadData(currentOrg.getId());
            projectInfoPresenter.loadProjectInfo(currentOrg.getId(),currentProject.getId());
        }
        orgAndProjectListPresenter.loadOrgs(true);
        orgAndProjectListPresenter.loadOrgs(false);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe loads nothing until both an organization and a project are selected;
                // the spinner is then stopped at once.
                if (currentOrg !=null && currentProject !=null){
                    projectInfoPresenter.loadProjectInfo(currentOrg.getId(),currentProject.getId());
                }else{
                    refresh.setRefreshing(false);
                }
            }
        });
    }

    @Override
    protected void inject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onDestroy() {
        // Detaches both presenters, matching the attachView calls in onCreate.
        projectInfoPresenter.detachView();
        orgAndProjectListPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showProjectInfo(ProjectInfo projectInfo) {
        if (refresh.isRefreshing()){
            refresh.setRefreshing(false);
        }
        LoadingDialogBean.dismissDialog();
        if (projectInfo !=null){
            // Each count is concatenated between a fixed label and a unit. For example,
            // getProjects() returning 5 shows the label, then 5, then the unit character.
            projectsTv.setText("在建工程个数："+projectInfo.getProjects()+"个");
            cardEmployeesTv.setText("持卡人数："+projectInfo.getCardEmployees()+"人");
            liveEmployeesTv.setText("实时在场人数："+projectInfo.getLiveEmployees()+"人");
            companiesTv.setText("合作分包商："+projectInfo.getCompanies()+"个");
            inEmployeesTv.setText(projectInfo.getInEmployees()+"人");
            outEmployees.setText(projectInfo.getOutEmployees()+"人");
            // Declared final so the click listeners below can capture it. Each click builds its
            // URL from this same response object.
            final ProjectInfo.DirectsEntity directs = projectInfo.getDirects();

            if (directs !=null){
                if (!TextUtils.isEmpty(directs.getWarningUrl())){
                    warningLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The relative path from the response is appended to the app's server.
                            WebBrowserActivity.start(MainActivity.this,ApplicationModule.getHost()+directs.getWarningUrl());
                        }
                    });
                }
                if (!TextUtils.isEmpty(directs.getCheckWorkUrl())){
                    checkWorkLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WebBrowserActivity.start(MainActivity.this, ApplicationModule.getHost() + directs.getCheckWorkUrl());
                        }
                    });
                }
                if (!TextUtils.isEmpty(directs.getDataAnalysisUrl())){
                    dataAnalysisLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WebBrowserActivity.start(MainActivity.this, ApplicationModule.getHost() + directs.getDataAnalysisUrl());
                        }
                    });
                }
                if (!TextUtils.isEmpty(directs.getEmployeeEvaluateUrl())){
                    employeeEvaluateLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WebBrowserActivity.start(MainActivity.this, ApplicationModule.getHost() + directs.getEmployeeEvaluateUrl());
                        }
                    });
                }
                if (!TextUtils.isEmpty(directs.getEmployeeUrl())){
                    employeeLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WebBrowserActivity.start(MainActivity.this, ApplicationModule.getHost() + directs.getEmployeeUrl());
                        }
                    });
                }
                if (!TextUtils.isEmpty(directs.getBlackEmployeeUrl())){
                    blackEmployeeLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WebBrowserActivity.start(MainActivity.this, ApplicationModule.getHost() + directs.getBlackEmployeeUrl());
                        }
                    });
                }
                if (!TextUtils.isEmpty(directs.getEmployeeWithCardUrl())){
                    cvCard.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WebBrowserActivity.start(MainActivity.this, ApplicationModule.getHost() + directs.getEmployeeWithCardUrl());
                        }
                    });
                }
                if (!TextUtils.isEmpty(directs.getPresentEmployeeUrl())){
                    cvLive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            WebBrowserActivity.start(MainActivity.this,  ApplicationModule.getHost() + directs.getPresentEmployeeUrl());
                        }
                    });
                }
                if (!TextUtils.isEmpty(directs.getProjectsUrl())){
                    cvProject.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WebBrowserActivity.start(MainActivity.this,  ApplicationModule.getHost() + directs.getProjectsUrl());
                        }
                    });
                }
                if (!TextUtils.isEmpty(directs.getCompaniesUrl())){
                    cvCompanies.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WebBrowserActivity.start(MainActivity.this,  ApplicationModule.getHost() + directs.getCompaniesUrl());
                        }
                    });
                }
                if (!TextUtils.isEmpty(directs.getSalaryUrl())){
                    salaryLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WebBrowserActivity.start(MainActivity.this,  ApplicationModule.getHost() + directs.getSalaryUrl());
                        }
                    });
                }
                // Set whenever directs is present, without depending on any link. The click reads
                // the organization and project that are current at tap time, not at the time the
                // listener was set.
                cameraLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (currentOrg !=null){
                            MonitorListActivity.launch(MainActivity.this,currentOrg.getId(),currentProject.getId());
                        }
                    }
                });
            }
        }
    }

    @Override
    public void showLoading() {
        LoadingDialogBean.showLoadingMessage(this, "加载项目信息...");
    }

    @Override
    public void showError(Throwable e) {
        refresh.setRefreshing(false);
        LoadingDialogBean.dismissDialog();
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            if (httpException.code() == 403) {
                CookiesUtil.clearCookies(this,CookiesUtil.getCurrentUserId(this));
                LoginActivity.launch(this);
                finish();//重新登陆
            } else {
                Toast.makeText(this, "Error code:" + httpException.code(), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void showErrorForType(Throwable e, int type) {
        LoadingDialogBean.dismissDialog();
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            if (httpException.code() == 403) {
                CookiesUtil.clearCookies(this,CookiesUtil.getCurrentUserId(this));
                LoginActivity.launch(this);
                finish();//重新登陆
            } else {
                Toast.makeText(this, "Error code:" + httpException.code(), Toast.LENGTH_LONG).show();
            }
        }else{
            switch (type){
                case 1: // organizations
                    if (orgList ==null || orgList.size()==0){
                        currentOrgTv.setClickable(false);
                    }
                    break;
                case 2: // projects
                    if (projectList ==null || projectList.size()==0){
                        currentProjectTv.setClickable(false);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick({R.id.org_tv})
    void showOrgPopup(){
        showWheelPopup(orgList);
        dimBackground();
    }

    @OnClick(R.id.current_project_tv)
    void showProjectPopup(){
        showWheelPopup(projectList);
        dimBackground();
    }

    /**
     * Builds a new popup for the given list each time. Its width is 4/5 of the screen and it is
     * focusable, so it takes input while open. The background drawable and outside touch let a tap
     * outside the popup dismiss it.
     */
    private void showWheelPopup(List list){
        View view = LayoutInflater.from(this).inflate(R.layout.pop_select_wheel_view, null);
        Button btnOk = view.findViewById(R.id.btn_ok);
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        popupWindow = new PopupWindow(view, screenWidth * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        wheelView = view.findViewById(R.id.wheel_view);
        // The wheel gets a snapshot array of the list. A null list would fail here, and the
        // selectors are made unclickable when a null list arrives.
        wheelAdapter = new ArrayWheelAdapter(MainActivity.this,list.toArray());
        wheelView.setViewAdapter(wheelAdapter);
        wheelAdapter.setTextColor(R.color.black);
        wheelAdapter.setTextSize(20);
        // With a cyclic wheel, scrolling past the last item wraps around to the first.
        wheelView.setCyclic(true);
        wheelView.addScrollingListener(scrollListener);
        // The wheel starts at the first item every time, not at the current selection.
        wheelView.setCurrentItem(0);
        // On each change, the adapter is told which index is now current and the text size is
        // applied again.
        wheelView.addChangingListener(new OnWheelChangedListener() {
            @Override
            public final void onChanged() {
                wheelAdapter.setCurrentIndex(wheelView.getCurrentItem());
                wheelAdapter.setTextSize(20);
            }
        });
        // Puts the window alpha back to 1. OK, Cancel and outside taps all end in dismiss, so
        // every way of closing the popup restores the brightness.
        popupWindow.setOnDismissListener(() -> {
            Window window = getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = 1f;
            window.setAttributes(params);
        });
        // Takes the item at the wheel's position, and its class decides whether an organization or
        // a project was chosen.
        btnOk.setOnClickListener(v -> {
            selectedIndex = wheelView.getCurrentItem();
            Object obj = wheelAdapter.getItemAt(selectedIndex);
            if (obj instanceof OrganizationModel){
                // The check is by id. Choosing the organization that is already current does
                // nothing, and no reload happens.
                if (currentOrg ==null || !currentOrg.getId().equals(((OrganizationModel) obj).getId())){
                    // A new organization resets the project to OrgAndProStoreUtil.defaultProject
                    // and saves both. It then reloads the project list for that organization and
                    // the counts for the new pair.
                    currentOrg = (OrganizationModel) obj;
                    currentProject = OrgAndProStoreUtil.defaultProject;
                    currentProjectTv.setText(currentProject.getName());
                    currentOrgTv.setText(currentOrg.getName());
                    OrgAndProStoreUtil.saveCurrentOrganization(MainActivity.this,currentOrg);
                    OrgAndProStoreUtil.saveCurrentProject(MainActivity.this,currentProject);
                    orgAndProjectListPresenter.loadData(currentOrg.getId());
                    projectInfoPresenter.loadProjectInfo(currentOrg.getId(),currentProject.getId());
                }
            }else if (obj instanceof ProjectModel){
                // A chosen project is always saved and reloaded, with no check for being the same
                // one. It is paired with currentOrg's id, so an organization must already be set.
                currentProject = (ProjectModel) obj;
                currentProjectTv.setText(currentProject.getName());
                OrgAndProStoreUtil.saveCurrentProject(MainActivity.this,currentProject);
                projectInfoPresenter.loadProjectInfo(currentOrg.getId(),currentProject.getId());
            }
            popupWindow.dismiss();
        });
        btnCancel.setOnClickListener(v -> {
                popupWindow.dismiss();
        });
        // llMain only anchors the popup to this window, and the popup is shown centered on screen.
        popupWindow.showAtLocation(llMain, Gravity.CENTER, 0, 0);
    }

    // no-op scroll listener
    private OnWheelScrollListener scrollListener = new OnWheelScrollListener(){
    };

    private void dimBackground() {
        // Sets the whole window to half opacity while the popup is open.
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.alpha = 0.5f;
        this.getWindow().setAttributes(params);
    }

    @OnClick(R.id.account_iv)
    void startAccountActivity(){
        AccountActivity.launch(this);
    }


    @Override
    public void showOrganizations(List<OrganizationModel> list) {
        this.orgList = list;
        if (list !=null){
            currentOrgTv.setClickable(true);
        }else{
            currentOrgTv.setClickable(false);
        }
    }

    @Override
    public void showProjects(List<ProjectModel> list) {
        this.projectList = list;
        if (list !=null){
            currentProjectTv.setClickable(true);
        }else{
            currentProjectTv.setClickable(false);
        }
    }
}
