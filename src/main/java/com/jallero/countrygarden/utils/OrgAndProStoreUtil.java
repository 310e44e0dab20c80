/*
 * Remembers the selected organization and project as Gson JSON in a preferences file named after
 * the current user id, so each user keeps a separate selection. When nothing is saved, reads fall
 * back to a shared placeholder project, or to null for the organization. The file follows
 * whichever user CookiesUtil last saved, so that user must be set before reading or writing.
 */
package com.jallero.countrygarden.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jallero.countrygarden.models.OrganizationModel;
import com.jallero.countrygarden.models.ProjectModel;

public class OrgAndProStoreUtil {
    /**
     * Returned by getCurrentProject when nothing is saved; it is a single mutable public instance,
     * so any change to it is seen by every caller.
     */
    public static ProjectModel defaultProject;
    private static Gson gson = new Gson();

    static {
        defaultProject = new ProjectModel();
        defaultProject.setId("000000000000000000000000");
        defaultProject.setName("全部项目");
    }

    public static ProjectModel getCurrentProject(Context context) {
        SharedPreferences preferences = getPreferences(context);
        String currentProject = preferences.getString("current_project", "");
        // Each call parses the stored JSON into a new object; only the placeholder is shared
        // between calls.
        return TextUtils.isEmpty(currentProject) ? defaultProject : gson.fromJson(currentProject, ProjectModel.class);
    }

    public static void saveCurrentOrganization(Context context, OrganizationModel organizationModel) {
        // Null input is ignored, leaving the previous selection in place.
        if (organizationModel == null) return;
        String json = gson.toJson(organizationModel);
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putString("current_organization", json);
        editor.apply();
    }

    public static void saveCurrentProject(Context context, ProjectModel projectModel) {
        if (projectModel == null) return;
        String json = gson.toJson(projectModel);
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putString("current_project", json);
        editor.apply();
    }

    public static OrganizationModel getCurrentOrganization(Context context) {
        SharedPreferences preferences = getPreferences(context);
        String currentOrganization = preferences.getString("current_organization", "");

        // Returns null rather than a default when no organization was saved, so callers must check
        // for it.
        return TextUtils.isEmpty(currentOrganization) ? null : gson.fromJson(currentOrganization, OrganizationModel.class);
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(CookiesUtil.getCurrentUserId(context), Context.MODE_PRIVATE);
    }

}
