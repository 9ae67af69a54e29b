/*
 * Declares lookups for licence, slip-import, common and per-user applications, and user-home
 * directories, returned either as File objects or as String paths.
 */
package com.tormevo.sanctuary.c8;

import java.io.File;

public interface IDirectoryLocatorService {

    File getLicenseDirectory(boolean isCommon, File commonTeamFolder);

    File getSlipImportDirectory(boolean excludeUserHome);

    String getCommonApplicationsDirectory(String productId);

    String getCommonApplicationsDirectory();

    String getCurrentUserApplicationsDirectory();

    String getUserHomeDirectory();
}
