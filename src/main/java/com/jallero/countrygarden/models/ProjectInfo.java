/*
 * Holds a project summary: several int totals, a success flag, an untyped message, and a
 * DirectsEntity that bundles eleven URL strings. Getters return the stored values and setters
 * store them without checks.
 */
package com.jallero.countrygarden.models;

public class ProjectInfo {
	/**
	 * Every int count defaults to 0 when its setter is never called, so a 0 may mean either a real
	 * zero or missing data. Nothing relates the counts to each other; for example, InEmployees is
	 * never checked against OutEmployees or LiveEmployees.
	 */
	private int CardEmployees;
	private int Companies;
	/**
	 * Stays null until setDirects runs, so reading any URL needs a null check on this first.
	 */
	private DirectsEntity Directs;
	private int InEmployees;
	private int LastInEmployees;
	private int LiveEmployees;
	/**
	 * Typed Object, unlike the String message in LoginResult, so callers must check the runtime
	 * type before treating it as text.
	 */
	private Object Message;
	private int OutEmployees;
	private int Projects;
	/**
	 * Defaults to false, so an object that was never filled in reads as a failure.
	 */
	private boolean Succeed;

	public int getCardEmployees() {
		return CardEmployees;
	}

	public int getCompanies() {
		return Companies;
	}

	public DirectsEntity getDirects() {
		return Directs;
	}

	public int getInEmployees() {
		return InEmployees;
	}

	public int getLastInEmployees() {
		return LastInEmployees;
	}

	public int getLiveEmployees() {
		return LiveEmployees;
	}

	public Object getMessage() {
		return Message;
	}

	public int getOutEmployees() {
		return OutEmployees;
	}

	public int getProjects() {
		return Projects;
	}

	public boolean isSucceed() {
		return Succeed;
	}

	public void setCardEmployees(int CardEmployees) {
		this.CardEmployees = CardEmployees;
	}

	public void setCompanies(int Companies) {
		this.Companies = Companies;
	}

	public void setDirects(DirectsEntity Directs) {
		this.Directs = Directs;
	}

	public void setInEmployees(int InEmployees) {
		this.InEmployees = InEmployees;
	}

	public void setLastInEmployees(int LastInEmployees) {
		this.LastInEmployees = LastInEmployees;
	}

	public void setLiveEmployees(int LiveEmployees) {
		this.LiveEmployees = LiveEmployees;
	}

	public void setMessage(Object Message) {
		this.Message = Message;
	}

	public void setOutEmployees(int OutEmployees) {
		this.OutEmployees = OutEmployees;
	}

	public void setProjects(int Projects) {
		this.Projects = Projects;
	}

	public void setSucceed(boolean Succeed) {
		this.Succeed = Succeed;
	}

	/**
	 * Eleven independent URL fields, each null until set. No format or scheme is checked, so an
	 * empty or malformed string comes back exactly as stored.
	 */
	public static class DirectsEntity {
		private String BlackEmployeeUrl;
		private String CheckWorkUrl;
		private String CompaniesUrl;
		private String DataAnalysisUrl;
		private String EmployeeEvaluateUrl;
		private String EmployeeUrl;
		private String EmployeeWithCardUrl;
		private String PresentEmployeeUrl;
		private String ProjectsUrl;
		private String SalaryUrl;
		private String WarningUrl;

		public String getBlackEmployeeUrl() {
			return BlackEmployeeUrl;
		}

		public String getCheckWorkUrl() {
			return CheckWorkUrl;
		}

		public String getCompaniesUrl() {
			return CompaniesUrl;
		}

		public String getDataAnalysisUrl() {
			return DataAnalysisUrl;
		}

		public String getEmployeeEvaluateUrl() {
			return EmployeeEvaluateUrl;
		}

		public String getEmployeeUrl() {
			return EmployeeUrl;
		}

		public String getEmployeeWithCardUrl() {
			return EmployeeWithCardUrl;
		}

		public String getPresentEmployeeUrl() {
			return PresentEmployeeUrl;
		}

		public String getProjectsUrl() {
			return ProjectsUrl;
		}

		public String getSalaryUrl() {
			return SalaryUrl;
		}

		public String getWarningUrl() {
			return WarningUrl;
		}

		public void setBlackEmployeeUrl(String BlackEmployeeUrl) {
			this.BlackEmployeeUrl = BlackEmployeeUrl;
		}

		public void setCheckWorkUrl(String CheckWorkUrl) {
			this.CheckWorkUrl = CheckWorkUrl;
		}

		public void setCompaniesUrl(String CompaniesUrl) {
			this.CompaniesUrl = CompaniesUrl;
		}

		public void setDataAnalysisUrl(String DataAnalysisUrl) {
			this.DataAnalysisUrl = DataAnalysisUrl;
		}

		public void setEmployeeEvaluateUrl(String EmployeeEvaluateUrl) {
			this.EmployeeEvaluateUrl = EmployeeEvaluateUrl;
		}

		public void setEmployeeUrl(String EmployeeUrl) {
			this.EmployeeUrl = EmployeeUrl;
		}

		public void setEmployeeWithCardUrl(String EmployeeWithCardUrl) {
			this.EmployeeWithCardUrl = EmployeeWithCardUrl;
		}

		public void setPresentEmployeeUrl(String PresentEmployeeUrl) {
			this.PresentEmployeeUrl = PresentEmployeeUrl;
		}

		public void setProjectsUrl(String ProjectsUrl) {
			this.ProjectsUrl = ProjectsUrl;
		}

		public void setSalaryUrl(String SalaryUrl) {
			this.SalaryUrl = SalaryUrl;
		}

		public void setWarningUrl(String WarningUrl) {
			this.WarningUrl = WarningUrl;
		}
	}
}
