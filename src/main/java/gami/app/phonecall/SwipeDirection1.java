package gami.app.phonecall;

/**
 * The contact list's copy of SwipeDirection, in the same order, so the two map by ordinal.
 */
public enum SwipeDirection1 {
	DIRECTION_FAR_LEFT, DIRECTION_NORMAL_LEFT, DIRECTION_NORMAL_RIGHT, DIRECTION_FAR_RIGHT;

	public boolean isLeft() {
		return this == DIRECTION_FAR_LEFT || this == DIRECTION_NORMAL_LEFT;
	}

	public boolean isRight() {
		return this == DIRECTION_FAR_RIGHT || this == DIRECTION_NORMAL_RIGHT;
	}
}
