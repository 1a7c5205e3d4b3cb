/*
 * Callback given an app's name and package; the adapter calls it each time it binds a row.
 */
package word.wordcross;

interface AppWordCrossInstallListener {
    void appInstall(String appName, String packageName);
}
