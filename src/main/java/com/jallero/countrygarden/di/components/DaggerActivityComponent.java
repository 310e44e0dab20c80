/*
 * Assembles the activity-level graph. The builder must receive both an activity module and an
 * application component. initialize then wires providers once, so presenters get the API service
 * and context from the application component. Each inject call hands the activity to its members
 * injector, which asks the presenter factories for instances; the web browser screen has nothing
 * to inject. These presenter providers are not wrapped in ScopedProvider, unlike those in the
 * application graph.
 */
package com.jallero.countrygarden.di.components;

import android.content.Context;

import com.jallero.countrygarden.activities.LoginActivity;
import com.jallero.countrygarden.activities.LoginActivity_MembersInjector;
import com.jallero.countrygarden.activities.MainActivity;
import com.jallero.countrygarden.activities.MainActivity_MembersInjector;
import com.jallero.countrygarden.activities.MonitorListActivity;
import com.jallero.countrygarden.activities.MonitorListActivity_MembersInjector;
import com.jallero.countrygarden.activities.WebBrowserActivity;
import com.jallero.countrygarden.di.modules.ActivityModule;
import com.jallero.countrygarden.di.modules.ActivityModule_ActivityFactory;
import com.jallero.countrygarden.mvp.presenters.LoginPresenter;
import com.jallero.countrygarden.mvp.presenters.LoginPresenter_Factory;
import com.jallero.countrygarden.mvp.presenters.MonitorPresenter;
import com.jallero.countrygarden.mvp.presenters.MonitorPresenter_Factory;
import com.jallero.countrygarden.mvp.presenters.OrgAndProjectListPresenter;
import com.jallero.countrygarden.mvp.presenters.OrgAndProjectListPresenter_Factory;
import com.jallero.countrygarden.mvp.presenters.ProjectInfoPresenter;
import com.jallero.countrygarden.mvp.presenters.ProjectInfoPresenter_Factory;
import com.jallero.countrygarden.restful.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Asks the application component again on every get instead of holding its own copy.
   */
  private Provider<ApiService> apiServiceProvider;

  private Provider<Context> contextProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private Provider<ProjectInfoPresenter> projectInfoPresenterProvider;

  private Provider<OrgAndProjectListPresenter> orgAndProjectListPresenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private Provider<MonitorPresenter> monitorPresenterProvider;

  private MembersInjector<MonitorListActivity> monitorListActivityMembersInjector;

  /**
   * Reached only through Builder.build, which has already checked that both inputs are set.
   */
  private DaggerActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    ScopedProvider.create(ActivityModule_ActivityFactory.create(builder.activityModule));

    // A null from the application component makes checkNotNull throw a NullPointerException with
    // the message below, rather than passing null on to a presenter.
    this.apiServiceProvider =
        new Factory<ApiService>() {
          // Copied from the builder when this factory is created, so later calls to the builder's
          // setters do not change it.
          private final ApplicationComponent applicationComponent =
                  builder.applicationComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                applicationComponent.getApiService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.contextProvider =
        new Factory<Context>() {
          private final ApplicationComponent applicationComponent =
                  builder.applicationComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                applicationComponent.getContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Must come after both providers above, because the presenter factories take them as
    // arguments; moving it earlier would pass null providers.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(apiServiceProvider, contextProvider);

    // The injector holds the provider, not a presenter, so a presenter is requested from the
    // factory at the time each activity is injected.
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(loginPresenterProvider);

    this.projectInfoPresenterProvider =
        ProjectInfoPresenter_Factory.create(apiServiceProvider, contextProvider);

    this.orgAndProjectListPresenterProvider =
        OrgAndProjectListPresenter_Factory.create(apiServiceProvider, contextProvider);

    // The main screen gets two presenters, both built from the same API service and context
    // providers.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            projectInfoPresenterProvider, orgAndProjectListPresenterProvider);

    // The monitor presenter needs only the API service, not the context.
    this.monitorPresenterProvider = MonitorPresenter_Factory.create(apiServiceProvider);

    this.monitorListActivityMembersInjector =
        MonitorListActivity_MembersInjector.create(monitorPresenterProvider);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(MonitorListActivity monitorListActivity) {
    monitorListActivityMembersInjector.injectMembers(monitorListActivity);
  }

  @Override
  public void inject(WebBrowserActivity webBrowserActivity) {
    // The web browser screen has no injectable members, so a no-op injector is used and the call
    // changes nothing.
    MembersInjectors.<WebBrowserActivity>noOp().injectMembers(webBrowserActivity);
  }

  /**
   * Collects the two required inputs; both setters reject null at once, and build rejects any
   * input left unset.
   */
  public static final class Builder {
    ActivityModule activityModule;

    ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The checks run in order, so when neither input is set the message names ActivityModule.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Returns this so the setters can be chained before build.
     */
    public Builder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
