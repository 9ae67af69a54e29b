/*
 * Lets the Eclipse extension registry obtain the Mac locator; create() hands back the shared
 * singleton, so each extension gets the same instance.
 */
package com.tormevo.sanctuary.locator.service.factory;

import com.tormevo.sanctuary.locator.service.MacOSDirectoryLocatorService;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IExecutableExtensionFactory;

public class MacOSDirectoryLocatorServiceFactory implements IExecutableExtensionFactory {

    @Override
    public Object create() throws CoreException {
        return MacOSDirectoryLocatorService.getDirectoryLocatorService();
    }
}
