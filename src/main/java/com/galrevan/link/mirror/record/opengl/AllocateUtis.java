/*
 * Builds direct NIO buffers in native byte order from float and short arrays, so OpenGL ES calls
 * can read vertex and index data, and returns 4x4 identity matrices.
 */
package com.galrevan.link.mirror.record.opengl;

import android.opengl.Matrix;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public class AllocateUtis {

    private static final int SIZEOF_FLOAT = 4;
    private static final int SIZEOF_SHORT = 2;

    public static FloatBuffer createFloatBuffer(float[] coords) {
        // Each float takes 4 bytes, so 8 floats get 32 bytes. Native order makes the bytes match
        // the order in which the CPU wrote the values.
        ByteBuffer bb = ByteBuffer.allocateDirect(coords.length * SIZEOF_FLOAT);
        bb.order(ByteOrder.nativeOrder());
        FloatBuffer fb = bb.asFloatBuffer();
        fb.put(coords);
        ((Buffer) fb).position(0);
        return fb;
    }

    public static ShortBuffer createShortBuffer(short[] DRAW_ORDER) {
        // initialise index byte buffer for the draw order
        ByteBuffer cc = ByteBuffer.allocateDirect(DRAW_ORDER.length * SIZEOF_SHORT);
        cc.order(ByteOrder.nativeOrder());
        ShortBuffer indexBuffer = cc.asShortBuffer();
        indexBuffer.put(DRAW_ORDER);
        ((Buffer) indexBuffer).position(0);
        return indexBuffer;
    }

    /**
     * Returns a new 16-element identity matrix on every call, so callers can change it freely.
     */
    public static float[] matrix() {
        float[] floats = new float[16];
        Matrix.setIdentityM(floats, 0);
        return floats;
    }
}
