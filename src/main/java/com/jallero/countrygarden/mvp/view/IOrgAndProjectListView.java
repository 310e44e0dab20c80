package com.jallero.countrygarden.mvp.view;

import com.jallero.countrygarden.models.OrganizationModel;
import com.jallero.countrygarden.models.ProjectModel;

import java.util.List;

public interface IOrgAndProjectListView extends ILoadingView {
    void showOrganizations(List<OrganizationModel> organizations);

    void showProjects(List<ProjectModel> projects);

    /**
     * One error callback serves both organization and project loads; type is 1 for organizations
     * and 2 for projects.
     */
    void showErrorForType(Throwable throwable, int type);
}
