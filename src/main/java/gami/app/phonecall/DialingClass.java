/*
 * Plain holder for one call-log entry, with public fields that the getters and setters mirror, so
 * either path reads and writes the same values. duration is private and write-only here: it is set
 * through the constructor or setDuration and has no getter.
 */
package gami.app.phonecall;

import java.util.Date;

/**
 * A call-log row; with checkAvailibilility set it is a day header that only carries the date.
 * type is "OUTGOING", "INCOMING", "MISSED" or "Msg".
 */
public class DialingClass {
	public String name;
	public String number;
	public Date date;
	public String type;
	public boolean checkAvailibilility;
	private String duration;

	/**
	 * Leaves every field null or false; callers fill it through the setters or the public fields.
	 */
	public DialingClass() {
	}

	public DialingClass(String name, String number, String duration, Date date, String type, boolean checkAvailibilility) {
		this.name = name;
		this.number = number;
		this.duration = duration;
		this.date = date;
		this.type = type;
		this.checkAvailibilility = checkAvailibilility;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public boolean isCheckAvailibilility() {
		return checkAvailibilility;
	}

	public void setCheckAvailibilility(boolean checkAvailibilility) {
		this.checkAvailibilility = checkAvailibilility;
	}
}
