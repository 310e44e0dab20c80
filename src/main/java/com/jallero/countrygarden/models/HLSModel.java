/*
 * Holds one HLS entry: a stream URL, an id and title, plus a project id and project name, with
 * plain getters and setters and no checks.
 */
package com.jallero.countrygarden.models;

public class HLSModel {
	/**
	 * Every field stays null until its setter runs, and setters store the given value as-is,
	 * including null or empty strings.
	 */
	private String HlsUrl;
	private String Id;
	private String ProjectId;
	private String ProjectName;
	private String Title;

	public String getHlsUrl() {
		return HlsUrl;
	}

	public void setHlsUrl(String HlsUrl) {
		this.HlsUrl = HlsUrl;
	}

	public String getId() {
		return Id;
	}

	public void setId(String Id) {
		this.Id = Id;
	}

	public String getProjectId() {
		return ProjectId;
	}

	public void setProjectId(String ProjectId) {
		this.ProjectId = ProjectId;
	}

	public String getProjectName() {
		return ProjectName;
	}

	public void setProjectName(String ProjectName) {
		this.ProjectName = ProjectName;
	}

	public String getTitle() {
		return Title;
	}

	public void setTitle(String Title) {
		this.Title = Title;
	}
}
