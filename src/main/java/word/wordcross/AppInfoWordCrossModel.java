package word.wordcross;

/**
 * Plain data holder for one listed app: an icon resource id, a display name, detail text and a
 * package name, each with a getter and setter; the empty constructor leaves the icon 0 and the
 * strings null.
 */
public class AppInfoWordCrossModel {
    int icon;
    String appname;
    String detail;
    String packageName;

    public AppInfoWordCrossModel(int icon, String appname, String detail,String packageName) {
        this.icon = icon;
        this.appname = appname;
        this.detail = detail;
        this.packageName = packageName;
    }

    public AppInfoWordCrossModel() {

    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getAppname() {
        return appname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    /**
     * The accessor names drop the "Name" of the packageName field they read and write.
     */
    public String getPackage() {
        return packageName;
    }

    public void setPackage(String packageName) {
        this.packageName = packageName;
    }
}
