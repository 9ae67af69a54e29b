/*
 * Builds a standalone Eclipse extension registry from the classpath resource /plugin.xml and
 * creates the directory locator class that plugin.xml names. It then prints the directories that
 * locator returns. The tests call getService on its own. main passes its optional first argument
 * as the team folder for the common licence lookup.
 */
package com.tormevo.sanctuary.locator;

import com.tormevo.sanctuary.c8.IDirectoryLocatorService;

import java.io.File;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.core.runtime.spi.RegistryContributor;

public class LocatorExample {

    private static final String PLUGIN_ID = "com.tormevo.sanctuary.locator";

    /**
     * Does Eclipse's part: a standalone registry reads plugin.xml and calls the factory it names.
     */
    public static IDirectoryLocatorService getService() throws CoreException {
        // The same token must go to createRegistry and to addContribution, because the registry
        // accepts contributions only with the key it was created with.
        Object token = new Object();
        IExtensionRegistry registry = RegistryFactory.createRegistry(null, token, null);
        registry.addContribution(LocatorExample.class.getResourceAsStream("/plugin.xml"),
                new RegistryContributor(PLUGIN_ID, PLUGIN_ID, null, null), false, PLUGIN_ID, null, token);
        // Takes the first element contributed to the directoryLocatorService extension point,
        // which throws if none exists. The class named in its class attribute is then
        // instantiated.
        return (IDirectoryLocatorService) registry
                .getConfigurationElementsFor(PLUGIN_ID + ".directoryLocatorService")[0]
                .createExecutableExtension("class");
    }

    public static void main(String[] args) throws CoreException {
        IDirectoryLocatorService service = getService();
        // With no argument the team folder is null, so the common licence line prints whatever the
        // service returns for a missing folder.
        File teamFolder = args.length > 0 ? new File(args[0]) : null;
        System.out.println("User licence directory: " + service.getLicenseDirectory(false, null));
        System.out.println("Common licence directory: " + service.getLicenseDirectory(true, teamFolder));
        System.out.println("Slip import directory: " + service.getSlipImportDirectory(false));
        System.out.println("Slip import directory, home excluded: " + service.getSlipImportDirectory(true));
        System.out.println("User home directory: " + service.getUserHomeDirectory());
    }
}
