/*
 * Holds one organization's id, name and parent id. toString returns the name, so the object prints
 * as its name wherever it is turned into a string.
 */
package com.jallero.countrygarden.models;

public class OrganizationModel {
	private String Id;
	private String Name;
	private String ParentId;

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

	public String getParentId() {
		return ParentId;
	}

	public void setParentId(String parentId) {
		ParentId = parentId;
	}

	/**
	 * Returns null when no name has been set, since the field has no default.
	 */
	@Override
	public String toString() {
		return getName();
	}
}
