/*
 * Holds one project's id, name and organization id, and prints as its name through toString.
 */
package com.jallero.countrygarden.models;

public class ProjectModel {
	private String Id;
	private String Name;
	private String OrgId;

	public String getId() {
		return Id;
	}

	public void setId(String id) {
		Id = id;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getOrgId() {
		return OrgId;
	}

	public void setOrgId(String orgId) {
		OrgId = orgId;
	}

	/**
	 * Returns null when no name has been set, since it reads the field without a default.
	 */
	@Override
	public String toString() {
		return getName();
	}
}
