/*
 * Shows a swipeable reader in which each page loads one bundled asset file named in Data.Content
 * into a WebView, with a page counter and a toggleable seek bar that sets the font size. The
 * adapter inflates a fresh page for each position, and the seek bar writes Global.textSize, which
 * pages built later read as their starting font size. The isMenuShow flag is shared by every
 * page's font button and is reset whenever a new page is selected. Ad calls run on create and on
 * back press.
 */
package m.in.kamasutra;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.yrkfgo.assxqx4.AdListener;
import com.yrkfgo.assxqx4.Prm;

import m.in.objects.Data;
import m.in.objects.Global;

public class Details extends Activity implements AdListener {
	DetailsAdapter adapter;
	String title;
	boolean isMenuShow = false;
	private ViewPager viewPager;
	private Prm air;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.details);
        
        // The activity is passed as both the context and the listener, so the empty callbacks at
        // the end of the class receive this object's events.
        air = new Prm(this, this, true);
		air.runSmartWalllAd();

	viewPager = findViewById(R.id.pager);
// The page count follows the length of Data.Content, and each entry is a path relative to the
// asset folder.
adapter = new DetailsAdapter(Data.Content);
	viewPager.setAdapter(adapter);

			viewPager.setCurrentItem(0);

	viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
		
		public void onPageScrollStateChanged(int state) {
		
		}
		
		// This method will be invoked when a new page becomes selected.
		public void onPageSelected(int position) {
			// One flag serves all pages, so clearing it makes the next font-button tap on the new
			// page open the panel instead of closing it.
			isMenuShow = false;
			adapter.notifyDataSetChanged();
		}


	});
  }

private class DetailsAdapter extends PagerAdapter {

    private String[] content;

    private LayoutInflater inflater;

    // constructor
    DetailsAdapter(String[] content) {
		this.content = content;
		inflater = getLayoutInflater();
    }

    @Override
    public int getCount() {
		return content.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
		  // Each page is identified by its own root view, the same object that instantiateItem
		  // returns.
		  return view.equals(object);
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);

    }
 public Object instantiateItem(final ViewGroup view, int position) {
		View detailsLayout = inflater.inflate(R.layout.itemcontent, view,
			false);

final LinearLayout llTextSize = detailsLayout.findViewById(R.id.llTextSize);
llTextSize.getBackground().setAlpha(125);
final SeekBar seekBar = detailsLayout.findViewById(R.id.seekBar);
final TextView txtTitle = detailsLayout.findViewById(R.id.txtTitle);
final TextView txtChap = detailsLayout.findViewById(R.id.txtChap);
final Button btnfontSize = detailsLayout.findViewById(R.id.btnFontSize);
		final WebView webview = detailsLayout.findViewById(R.id.webview);
		final WebSettings settings = webview.getSettings();
    		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    		settings.setDefaultFontSize(Global.textSize);

    String urlFile = "file:///android_asset/" + content[position];
		webview.loadUrl(urlFile);
txtTitle.setText(getString(R.string.app_name));
// Position is zero-based, so the first of 12 pages shows "1/12".
txtChap.setText((position + 1) + "/" + content.length);
btnfontSize.setOnClickListener(new View.OnClickListener() {
	   			@Override
				public void onClick(View v) {
					if(isMenuShow)
					llTextSize.setVisibility(View.GONE);
					else
					llTextSize.setVisibility(View.VISIBLE);

					// Keeps the flag in step with the visibility that was just set, so the next
					// tap reverses it.
					isMenuShow = isMenuShow ? false : true;
				}
			});
	// The bar starts at the shared size, which is 16 until a user moves it.
	seekBar.setProgress(Global.textSize);
			seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener(){
				
			
				public void onStopTrackingTouch(SeekBar seekBar) {
				//Don't need this, but should be declared
				}
				public void onStartTrackingTouch(SeekBar seekBar) {
				//Don't need this, but should be declared
				}
				// The new size applies at once to this page's WebView; other pages that are
				// already built keep their size, while pages built later start from
				// Global.textSize.
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
					settings.setDefaultFontSize(progress);
					Global.textSize = progress;
				}
			});
			// Add the page layout to the ViewPager
			view.addView(detailsLayout, 0);

			return detailsLayout;
    }

}
@Override
	public void onBackPressed() {
		// Any exception from the ad call is printed, so back navigation still reaches
		// super.onBackPressed().
		try{air.runCachedAd(Details.this,AdType.smartwall);}catch(Exception e){e.printStackTrace();}
		super.onBackPressed();
	}


	/**
	 * No ad event changes the reader, so these callbacks are left empty.
	 */
	@Override
	public void onAdCached(AdType adType) {

	}
  @Override
	public void onAdError(String errorMessage) {

	}
 @Override
	public void noAdAvailableListener() {

	}
 @Override
	public void onSmartWallAdShowing() {


	}
	@Override
	public void onSmartWallAdClosed() {

	}
  @Override
	public void onSDKIntegrationError(String errorMessage) {

	}

}
