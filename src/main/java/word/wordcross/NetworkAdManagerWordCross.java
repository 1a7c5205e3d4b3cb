package word.wordcross;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

/**
 * Holds the interstitial and the rewarded video ad. init runs from the activity's onCreate and
 * loads one of each; each show of the interstitial loads the next one, and the puzzle scene
 * reloads the rewarded video when it closes.
 */
class NetworkAdManagerWordCross
{
	static InterstitialAd mInterstitialAd;
	static RewardedVideoAd mRewardedVideoAd;

	public static void init( Activity activity ){
		MobileAds.initialize( activity );
		mInterstitialAd=new InterstitialAd( activity );
		mInterstitialAd.loadAd( new AdRequest.Builder().build() );
		mRewardedVideoAd=MobileAds.getRewardedVideoAdInstance( activity );
		loadRewardedVideoAd();
	}
	public static void showInterstitialAd(){
		if( mInterstitialAd.isLoaded() ){
			mInterstitialAd.show();
		}
		mInterstitialAd.loadAd( new AdRequest.Builder().build() );
	}
	public static void loadRewardedVideoAd(){
		mRewardedVideoAd.loadAd( new AdRequest.Builder().build() );
	}
}
