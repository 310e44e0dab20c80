/*
 * Binds MainActivity's view fields by resource id and wires three click handlers that forward to
 * the activity's two popup methods and its account method. bind fills every field from the source
 * in one pass and records each clickable view on an InnerUnbinder, which it returns. The caller
 * keeps that unbinder and calls unbind later to clear those click listeners. unbind depends on
 * bind having run first, because it dereferences the views that bind stored.
 */
package com.jallero.countrygarden.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jallero.countrygarden.R;

/**
 * The type bound to MainActivity lets the binder write straight into the activity's
 * package-visible fields on any MainActivity subclass.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
    /**
     * Looks up views in a fixed order and assigns them. The description string passed to
     * findRequiredView names the field, so a missing id fails at once with a message saying which
     * field had no view, rather than leaving a null field.
     */
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = new InnerUnbinder<T>(target);
        // castView turns the found View into the field's declared type. Its description is
        // reported if the view in the layout is of an incompatible class.
        target.projectsTv = finder.castView(finder.findRequiredView(source, R.id.projects_tv, "field 'projectsTv'"), R.id.projects_tv, "field 'projectsTv'");
        target.cardEmployeesTv = finder.castView(finder.findRequiredView(source, R.id.card_employees_tv, "field 'cardEmployeesTv'"), R.id.card_employees_tv, "field 'cardEmployeesTv'");
        target.liveEmployeesTv = finder.castView(finder.findRequiredView(source, R.id.live_employees_tv, "field 'liveEmployeesTv'"), R.id.live_employees_tv, "field 'liveEmployeesTv'");
        target.companiesTv = finder.castView(finder.findRequiredView(source, R.id.companies_tv, "field 'companiesTv'"), R.id.companies_tv, "field 'companiesTv'");
        target.inEmployeesTv = finder.castView(finder.findRequiredView(source, R.id.in_employees_tv, "field 'inEmployeesTv'"), R.id.in_employees_tv, "field 'inEmployeesTv'");
        target.outEmployees = finder.castView(finder.findRequiredView(source, R.id.out_employees, "field 'outEmployees'"), R.id.out_employees, "field 'outEmployees'");
        target.textView = finder.castView(finder.findRequiredView(source, R.id.textView, "field 'textView'"), R.id.textView, "field 'textView'");
        target.warningLayout = finder.castView(finder.findRequiredView(source, R.id.warning_layout, "field 'warningLayout'"), R.id.warning_layout, "field 'warningLayout'");
        target.dataAnalysisLayout = finder.castView(finder.findRequiredView(source, R.id.data_analysis_layout, "field 'dataAnalysisLayout'"), R.id.data_analysis_layout, "field 'dataAnalysisLayout'");
        target.checkWorkLayout = finder.castView(finder.findRequiredView(source, R.id.check_work_layout, "field 'checkWorkLayout'"), R.id.check_work_layout, "field 'checkWorkLayout'");
        target.employeeLayout = finder.castView(finder.findRequiredView(source, R.id.employee_layout, "field 'employeeLayout'"), R.id.employee_layout, "field 'employeeLayout'");
        target.employeeEvaluateLayout = finder.castView(finder.findRequiredView(source, R.id.employee_evaluate_layout, "field 'employeeEvaluateLayout'"), R.id.employee_evaluate_layout, "field 'employeeEvaluateLayout'");
        target.blackEmployeeLayout = finder.castView(finder.findRequiredView(source, R.id.black_employee_layout, "field 'blackEmployeeLayout'"), R.id.black_employee_layout, "field 'blackEmployeeLayout'");
        // salaryLayout and cameraLayout are declared as plain View, so the found view is assigned
        // without a cast.
        target.salaryLayout = finder.findRequiredView(source, R.id.salary_layout, "field 'salaryLayout'");
        target.cameraLayout = finder.findRequiredView(source, R.id.camera_layout, "field 'cameraLayout'");
        // One local is reused for each view that needs both a field and a click handler, so that
        // each such view is looked up only once.
        View view;
        view = finder.findRequiredView(source, R.id.org_tv, "field 'currentOrgTv' and method 'showOrgPopup'");
        target.currentOrgTv = finder.castView(view, R.id.org_tv, "field 'currentOrgTv'");
        // Clickable views are kept on the unbinder, which releases them on unbind.
        unbinder.orgView = view;
        // The listener captures the final target and calls the activity's method.
        // DebouncingOnClickListener ignores a second click that arrives right after the first, so
        // a double tap opens one popup rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.showOrgPopup();
            }
        });
        view = finder.findRequiredView(source, R.id.current_project_tv, "field 'currentProjectTv' and method 'showProjectPopup'");
        target.currentProjectTv = finder.castView(view, R.id.current_project_tv, "field 'currentProjectTv'");
        unbinder.projectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.showProjectPopup();
            }
        });
        target.updateBtn = finder.castView(finder.findRequiredView(source, R.id.update_btn, "field 'updateBtn'"), R.id.update_btn, "field 'updateBtn'");
        target.llMain = finder.castView(finder.findRequiredView(source, R.id.ll_main, "field 'llMain'"), R.id.ll_main, "field 'llMain'");
        target.cvCard = finder.castView(finder.findRequiredView(source, R.id.cv_card, "field 'cvCard'"), R.id.cv_card, "field 'cvCard'");
        target.cvLive = finder.castView(finder.findRequiredView(source, R.id.cv_live, "field 'cvLive'"), R.id.cv_live, "field 'cvLive'");
        target.cvProject = finder.castView(finder.findRequiredView(source, R.id.cv_project, "field 'cvProject'"), R.id.cv_project, "field 'cvProject'");
        target.cvCompanies = finder.castView(finder.findRequiredView(source, R.id.cv_companies, "field 'cvCompanies'"), R.id.cv_companies, "field 'cvCompanies'");
        target.refresh = finder.castView(finder.findRequiredView(source, R.id.refresh, "field 'refresh'"), R.id.refresh, "field 'refresh'");
        // account_iv has no field on the activity; only its click handler is bound, so the
        // unbinder holds the only reference to this view.
        view = finder.findRequiredView(source, R.id.account_iv, "method 'startAccountActivity'");
        unbinder.accountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.startAccountActivity();
            }
        });
        // The returned unbinder is the only handle for releasing the three click listeners set
        // above.
        return unbinder;
    }

    /**
     * Holds only the three clickable views. The other fields bound on the target are left
     * untouched by unbind.
     */
    protected static class InnerUnbinder<T extends MainActivity> implements Unbinder {
        View orgView;
        View projectView;
        View accountView;

        /**
         * Receives the target but keeps no reference to it.
         */
        protected InnerUnbinder(T target) {
        }

        @Override
        public void unbind() {
            // Clears each listener and then nulls the reference. The fields are null after the
            // first call, so unbind must run at most once per bind.
            orgView.setOnClickListener(null);
            orgView = null;
            projectView.setOnClickListener(null);
            projectView = null;
            accountView.setOnClickListener(null);
            accountView = null;
        }
    }
}
