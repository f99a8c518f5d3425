package gami.app.phonecall;

/**
 * How far and which way a call log row was dragged: NORMAL past a quarter of the row width, FAR
 * past half. LEFT means the finger moved to the left.
 */
public enum SwipeDirection {
	DIRECTION_FAR_LEFT, DIRECTION_NORMAL_LEFT, DIRECTION_NORMAL_RIGHT, DIRECTION_FAR_RIGHT;

	public boolean isLeft() {
		return this == DIRECTION_FAR_LEFT || this == DIRECTION_NORMAL_LEFT;
	}

	public boolean isRight() {
		return this == DIRECTION_FAR_RIGHT || this == DIRECTION_NORMAL_RIGHT;
	}
}
