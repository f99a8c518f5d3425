package gami.app.phonecall;

import java.util.Objects;

/**
 * A contact row; with checkedBox set it is a letter header whose name is the letter and whose
 * phone is "". Two rows are equal when name and phone are.
 */
public class SelectUser {
	public String name;
	public String phone;
	public boolean checkedBox;
	private String thumb;
	private String email;
	private String title;

	public SelectUser() {
	}

	public SelectUser(String name, String phone, String thumb, String email, boolean checkedBox) {
		this.name = name;
		this.phone = phone;
		this.thumb = thumb;
		this.email = email;
		this.checkedBox = checkedBox;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	/** The contact's photo URI, or null when it has none. */
	public String getThumb() {
		return thumb;
	}

	public void setThumb(String thumb) {
		this.thumb = thumb;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setTitile(String title) {
		this.title = title;
	}

	public void setCheckedBox(boolean checkedBox) {
		this.checkedBox = checkedBox;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof SelectUser))
			return false;
		SelectUser other = (SelectUser) o;
		return Objects.equals(name, other.name) && Objects.equals(phone, other.phone);
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, phone);
	}
}
