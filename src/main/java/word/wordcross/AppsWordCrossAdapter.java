/*
 * Shows a list of AppInfoWordCrossModel entries as rows, each with its app name and icon. Binding
 * a row also sets a click handler that opens the store page for that package, hides the install
 * text when the package is already on the device, and reports the entry to the optional listener.
 * Views for a row are looked up once in ViewHolder and reused on each bind.
 */
package word.wordcross;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class AppsWordCrossAdapter extends RecyclerView.Adapter<AppsWordCrossAdapter.ViewHolder> {
    List<AppInfoWordCrossModel> appList;
    Context context;
    boolean isAppInstalled;
    AppWordCrossInstallListener appInstallListener;

    public AppsWordCrossAdapter(Context context, List<AppInfoWordCrossModel> appList, AppWordCrossInstallListener appInstallListener) {
        this.context = context;
        this.appList = appList;
        this.appInstallListener = appInstallListener;
    }

    @Override
    public AppsWordCrossAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.app_detail_layout, parent, false);
        return new AppsWordCrossAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AppsWordCrossAdapter.ViewHolder holder, final int position) {

        holder.textView_App_Name.setText(appList.get(position).getAppname());
        holder.imageView.setImageResource(appList.get(position).getIcon());
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("market://details?id=" + appList.get(position).getPackage());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);


                // NO_HISTORY keeps the store screen off the back stack once the user leaves it;
                // MULTIPLE_TASK with NEW_DOCUMENT opens it as its own task.
                myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                        | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

                // Fall back to the web store page when no market app can handle the link
                try {
                    context.startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + appList.get(position).getPackage())));
                }

            }
        });

        // Checked on each bind, so the install text follows what is installed at the moment the
        // row is shown.
        boolean isAppInstalled = appInstalledOrNot(appList.get(position).getPackage());
        if (isAppInstalled) {
            holder.txtinstallBtn.setVisibility(View.GONE);
        } else {
            holder.txtinstallBtn.setVisibility(View.VISIBLE);
        }

        // Runs on every bind, so an entry is reported again each time its row is re-bound, such as
        // while scrolling.
        if (appInstallListener != null) {
            appInstallListener.appInstall(appList.get(position).getAppname(), appList.get(position).getPackage());
        }
    }

    /**
     * True when PackageManager has info for the package; its NameNotFoundException is the
     * not-installed case and becomes false.
     */
    private boolean appInstalledOrNot(String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
        }

        return false;
    }


    @Override
    public int getItemCount() {
        return appList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout cardView;
        public TextView textView_App_Name, textView_App_Package_Name, txtinstallBtn;
        public ImageView imageView;


        public ViewHolder(View v) {
            super(v);
            // The casts assume the view types in app_detail_layout; changing an element's type
            // there makes these casts throw.
            cardView = (LinearLayout) v.findViewById(R.id.card_view);
            imageView = (ImageView) v.findViewById(R.id.imageview);
            textView_App_Name = (TextView) v.findViewById(R.id.Apk_Name);
            textView_App_Package_Name = (TextView) v.findViewById(R.id.Apk_Package_Name);
            txtinstallBtn = (TextView) v.findViewById(R.id.txtinstallBtn);

        }
    }
}
