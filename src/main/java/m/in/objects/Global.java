package m.in.objects;

public class Global {
	/**
	 * Shared by every page and kept only while the process lives.
	 */
	public static int textSize = 16;// text size for webview
}
