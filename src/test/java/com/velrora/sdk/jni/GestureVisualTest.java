/*
 * Drags a gesture visual, saves it, tries a failed load and deletes it twice.
 */
package com.velrora.sdk.jni;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import org.junit.Test;

public class GestureVisualTest {
  @Test
  public void dragsSavesLoadsAndFreesTheVisual() throws Exception {
    GestureVisual visual = new GestureVisual(new IVelroraSDK(0, false));
    visual.select(1, 2);
    visual.handleMovement(3, 4);
    visual.deselect();
    // This move comes after deselect and has no effect, so the saved position is 1+3 and 2+4, read
    // back as "4 6".
    visual.handleMovement(100, 100);
    File scene = File.createTempFile("scene", ".arel");
    assertTrue(visual.saveARELScene(scene.getPath()));
    assertEquals("4 6", new String(Files.readAllBytes(scene.toPath())).trim());
    assertFalse(visual.loadARELScene(scene.getPath() + ".missing", null));
    visual.delete();
    // A second delete must leave the handle at 0 without failing.
    visual.delete();
    assertEquals(0, GestureVisual.getCPtr(visual));
  }
}
