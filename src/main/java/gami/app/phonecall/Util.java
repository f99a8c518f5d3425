/*
 * Holds app-wide static state: lists of call-log and contact rows, image-selection fields and
 * flags, and a background transparency value loaded from the default shared preferences by
 * setStaticVariables. Instances carry only a label and a path string, set through the two
 * constructors.
 */
package gami.app.phonecall;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

import java.util.ArrayList;
import java.util.Vector;

public class Util {
	/**
	 * Static lists shared by every caller; Vector synchronizes each single call, but not a
	 * sequence of calls.
	 */
	public static Vector<DialingClass> callLogRows = new Vector<DialingClass>();
	public static Vector<SelectUser> contactRows = new Vector<SelectUser>();
	public static int AllP;
	public static int image, imagePo;
	public static int[] imgPo;
	public static int selected;
	public static int buckedid[];
	public static String buckname[];
	public static boolean cropImage;
	public static int id1;
	public static int i = 0, j = 0;
	public static int noofImage;
	public static String imagename;
	public static String Photos;
	public static String Email;
	public static int totalimg;
	public static String imgPath;

	public static String name;
	public static String number;
	public static boolean changeBackground;
	public static String id;
	public String path1;
	View v;
	public static String buckname1;
	public static String contactNumber;
	public static ArrayList<String> addSelection = new ArrayList<String>();
	public static Uri selectedImageUri;
	public static int ii = 0;
	public static ArrayList<Uri> uri = new ArrayList<Uri>();
	public static ArrayList<String> path = new ArrayList<String>();
	public static boolean isMaxSelect = false;
	public static boolean isMinSelect = false;
	public static boolean isMultiSelect = false;
	public static int se;
	public static int positiomn1;
	public static Bitmap croppedBitmap;
	/**
	 * Stays 255 until setStaticVariables runs, and 255 is also the fallback when nothing is
	 * stored.
	 */
	public static int transparentBlackbg=255;

	public String label;

	public Util(String message, String path1) {
		super();
		this.label = message;
		this.path1 = path1;

	}

	/**
	 * Leaves label null.
	 */
	public Util(String path1) {
		super();
		this.path1 = path1;

	}

	public static void setStaticVariables(Context cxt) {

		// Reads the int stored under the key transparentBlackbg; a value stored there with another
		// type makes getInt throw ClassCastException.
		transparentBlackbg=PreferenceManager.getDefaultSharedPreferences(cxt).getInt(
				"transparentBlackbg", 255);
		
		
	}

}
