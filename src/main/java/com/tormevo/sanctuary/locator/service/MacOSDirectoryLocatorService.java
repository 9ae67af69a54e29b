/*
 * Resolves license and import folders from the "user.home" system property through one lazily
 * created shared instance. The license lookup picks a team folder, creates it and a ".licenses"
 * subfolder on demand, and returns that subfolder or null, while three application-directory
 * queries just return null.
 */
package com.tormevo.sanctuary.locator.service;

import com.tormevo.sanctuary.c8.IDirectoryLocatorService;

import java.io.File;

public class MacOSDirectoryLocatorService implements IDirectoryLocatorService {

    private static final String USER_HOME = "user.home";

    private static MacOSDirectoryLocatorService instance;

    public static final String INFO_DIR = ".licenses";
    private static final String UNIX_OS = "unix";

    public static final String COMMON_TEAM = ".embarcadero";
    public static final String TORMEVO_TEAM = ".tormevo";

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized MacOSDirectoryLocatorService getDirectoryLocatorService() {
        if (instance == null) {
            instance = new MacOSDirectoryLocatorService();
        }

        return instance;
    }

    /**
     * A common lookup with a null commonTeamFolder yields null; with home "/Users/a" and isCommon
     * false the result is "/Users/a/.tormevo/.licenses".
     */
    @Override
    public File getLicenseDirectory(boolean isCommon, File commonTeamFolder) {
        File infoFolder = null;
        if (isCommon) {
            if (commonTeamFolder != null) {
                infoFolder = new File(commonTeamFolder, COMMON_TEAM);
            }
        } else {
            infoFolder = new File(getUserHomeDirectory(), TORMEVO_TEAM);
        }

        if (infoFolder != null && !infoFolder.exists()) {
            infoFolder.mkdirs();
        }

        // Existence is checked again because mkdirs can fail, and then null is returned.
        if (infoFolder != null && infoFolder.exists()) {
            File subfolder = new File(infoFolder, INFO_DIR);
            if (!subfolder.exists()) {
                subfolder.mkdirs();
            }
            return subfolder;
        }

        return null;
    }

    @Override
    public File getSlipImportDirectory(boolean excludeUserHome) {
        // Null when the caller asks to leave the home folder out.
        if (!excludeUserHome) {
            return new File(getUserHomeDirectory());
        }

        return null;
    }

    @Override
    public String getCommonApplicationsDirectory(String productId) {
        return null;
    }

    @Override
    public String getCommonApplicationsDirectory() {
        return null;
    }

    @Override
    public String getCurrentUserApplicationsDirectory() {
        return null;
    }

    @Override
    public String getUserHomeDirectory() {
        return System.getProperty(USER_HOME);
    }

}
