package gami.app.phonecall;

/**
 * A starred contact: its contact _ID and display name.
 */
public class favriteAdd {
	private String id;
	private String name;

	public favriteAdd(String id, String name) {
		this.id = id;
		this.name = name;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
