/*
 * Exercises the registry-built locator against a throwaway home directory. Before each test,
 * user.home points at a TemporaryFolder root, and afterwards it is restored. Each expected File is
 * built from that root or from a folder created inside it.
 */
package com.tormevo.sanctuary.locator;

import static org.junit.Assert.*;

import com.tormevo.sanctuary.c8.IDirectoryLocatorService;
import com.tormevo.sanctuary.locator.service.MacOSDirectoryLocatorService;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LocatorTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Read when the instance is constructed, before setUp overrides the property, so tearDown
     * restores the real value.
     */
    private final String oldHome = System.getProperty("user.home");
    private IDirectoryLocatorService service;

    @Before
    public void setUp() throws Exception {
        // Set before the service is fetched, so every lookup in the test resolves home to the temp
        // root.
        System.setProperty("user.home", tmp.getRoot().getPath());
        service = LocatorExample.getService();
    }

    @After
    public void tearDown() {
        System.setProperty("user.home", oldHome);
    }

    @Test
    public void registryHandsOutTheSharedService() throws Exception {
        assertTrue(service instanceof MacOSDirectoryLocatorService);
        // A second getService call, on a fresh registry, must return the identical instance, so
        // the implementation has to share one service.
        assertSame(service, LocatorExample.getService());
    }

    @Test
    public void userLicenseDirectoryIsCreatedUnderHome() {
        File dir = service.getLicenseDirectory(false, null);
        // The call must both return home/.tormevo/.licenses and create it on disk.
        assertEquals(new File(tmp.getRoot(), ".tormevo/.licenses"), dir);
        assertTrue(dir.isDirectory());
    }

    @Test
    public void commonLicenseDirectoryIsCreatedUnderTeamFolder() throws Exception {
        File team = tmp.newFolder("team");
        File dir = service.getLicenseDirectory(true, team);
        assertEquals(new File(team, ".embarcadero/.licenses"), dir);
        assertTrue(dir.isDirectory());
        // A null team folder and a team folder that is a regular file both give null.
        assertNull(service.getLicenseDirectory(true, null));
        assertNull(service.getLicenseDirectory(true, tmp.newFile("plain")));
    }

    @Test
    public void slipImportDirectoryIsHomeUnlessExcluded() {
        assertEquals(tmp.getRoot(), service.getSlipImportDirectory(false));
        // Excluding the home directory leaves no slip import directory.
        assertNull(service.getSlipImportDirectory(true));
    }
}
