/*
 * Holds one loss-assessment record as six String fields with plain getters and setters and no
 * checks. The amount and time are text too, so callers parse them before arithmetic or comparison,
 * and unset fields stay null. It does not implement Serializable.
 */
package com.valrafen.gdtravel.business.beans;

public class LossMsg {

	
	/**
	 * Kept as text: Double.parseDouble("12.50") gives 12.5, while null throws NullPointerException
	 * and "12,50" throws NumberFormatException.
	 */
	private String lossAssessmentAmount;
	private String lossAssessmentCode;
	private String lossAssessmentDescribe;
	private String lossAssessmentTime;
	private String lossAssessmentType;
	private String planeNumber;
	public String getLossAssessmentAmount() {
		return lossAssessmentAmount;
	}
	public void setLossAssessmentAmount(String lossAssessmentAmount) {
		this.lossAssessmentAmount = lossAssessmentAmount;
	}
	public String getLossAssessmentCode() {
		return lossAssessmentCode;
	}
	public void setLossAssessmentCode(String lossAssessmentCode) {
		this.lossAssessmentCode = lossAssessmentCode;
	}
	public String getLossAssessmentDescribe() {
		return lossAssessmentDescribe;
	}
	public void setLossAssessmentDescribe(String lossAssessmentDescribe) {
		this.lossAssessmentDescribe = lossAssessmentDescribe;
	}
	public String getLossAssessmentTime() {
		return lossAssessmentTime;
	}
	public void setLossAssessmentTime(String lossAssessmentTime) {
		this.lossAssessmentTime = lossAssessmentTime;
	}
	public String getLossAssessmentType() {
		return lossAssessmentType;
	}
	public void setLossAssessmentType(String lossAssessmentType) {
		this.lossAssessmentType = lossAssessmentType;
	}
	public String getPlaneNumber() {
		return planeNumber;
	}
	public void setPlaneNumber(String planeNumber) {
		this.planeNumber = planeNumber;
	}
	
	
	
}
