package m.in.objects;

public class Data {
	/**
	 * The pager makes one page per entry, loaded from the app's assets.
	 */
	public static String[] Content = { "chapter1.html", "chapter2.html", "chapter3.html" };// pages in reading order
}
