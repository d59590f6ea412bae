/*
 * Draws the newest image of an external (OES) texture over the whole output surface with OpenGL
 * ES 2, in colour or, when grey is asked for, as luminance.
 */
package com.galrevan.link.mirror.record.opengl;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import lie.assist.xlog.XLog;

/**
 * GL work is split across the ITextureRenderer callbacks. onSurfaceCreated makes the texture and
 * program, onSurfaceChanged sets the viewport, and onDrawFrame draws. All of them issue GL calls,
 * so they must run on a thread whose GL context is current. onSurfaceCreated must come before
 * onDrawFrame, because the draw uses the texture id and the program it creates.
 */
public class MySurfaceRenderer implements ITextureRenderer {

    private static final String VERTEX_SHADER =
            "attribute vec4 aPosition;\n"
                    + "attribute vec4 aTexCoord;\n"
                    + "uniform mat4 uTexMatrix;\n"
                    + "varying vec2 vTexCoord;\n"
                    + "void main() {\n"
                    + "  gl_Position = aPosition;\n"
                    + "  vTexCoord = (uTexMatrix * aTexCoord).xy;\n"
                    + "}\n";

    /**
     * In grey mode the colour is replaced by a weighted luminance and alpha is kept. For example,
     * pure red (1, 0, 0) gives y = 0.299 and draws as a dark grey.
     */
    private static final String FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;\n"
                    + "varying vec2 vTexCoord;\n"
                    + "uniform samplerExternalOES sTexture;\n"
                    + "uniform int uGrey;\n"
                    + "void main() {\n"
                    + "  vec4 color = texture2D(sTexture, vTexCoord);\n"
                    + "  if (uGrey == 1) {\n"
                    + "    float y = dot(color.rgb, vec3(0.299, 0.587, 0.114));\n"
                    + "    color = vec4(y, y, y, color.a);\n"
                    + "  }\n"
                    + "  gl_FragColor = color;\n"
                    + "}\n";

    /**
     * These are (x, y) pairs in clip space: bottom-left, bottom-right, top-left, top-right.
     * Together they make a quad that covers the whole viewport.
     */
    private static final float[] VERTICES = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    /**
     * The texture coordinates match VERTICES corner for corner. The SurfaceTexture transform sent
     * as uTexMatrix then maps them onto the image's actual region and orientation.
     */
    private static final float[] TEXTURE = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};
    /**
     * There are two triangles over the four corners: 0-1-2 (bottom-left, bottom-right, top-left)
     * and 1-3-2 (bottom-right, top-right, top-left).
     */
    private static final short[] DRAW_ORDER = {0, 1, 2, 1, 3, 2};

    private final boolean isGrey;
    /**
     * These buffers are handed straight to glVertexAttribPointer and glDrawElements on every
     * frame.
     */
    private final FloatBuffer vertexBuffer = AllocateUtis.createFloatBuffer(VERTICES);
    private final FloatBuffer textureBuffer = AllocateUtis.createFloatBuffer(TEXTURE);
    private final ShortBuffer indexBuffer = AllocateUtis.createShortBuffer(DRAW_ORDER);
    /**
     * Overwritten from the SurfaceTexture on each frame before it is uploaded as uTexMatrix.
     */
    private final float[] texMatrix = AllocateUtis.matrix();
    /**
     * Stays zero until onSurfaceCreated generates the texture.
     */
    private int mTextureID;
    private int program;

    public MySurfaceRenderer(boolean isGrey) {
        this.isGrey = isGrey;
    }

    public int getmTextureID() {
        return mTextureID;
    }

    @Override
    public void onSurfaceCreated() {
        int[] textures = new int[1];
        // The texture gets linear filtering and edge clamping. External textures have no mipmaps,
        // so the minification filter cannot be a mipmap mode.
        GLES20.glGenTextures(1, textures, 0);
        mTextureID = textures[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, mTextureID);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, shader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, shader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        // The program handle is kept for onDrawFrame, which looks up its attribute and uniform
        // locations on each draw.
        GLES20.glLinkProgram(program);
    }

    private int shader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        // A failed compile is only logged, and the shader handle is still returned and attached to
        // the program.
        if (compiled[0] == 0) {
            XLog.e("shader " + GLES20.glGetShaderInfoLog(shader));
        }
        return shader;
    }

    @Override
    public void onSurfaceChanged(int width, int height) {
        // Called with the output surface size, so the quad from VERTICES fills, for example, a
        // 1280x720 surface edge to edge.
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(SurfaceTexture surfaceTexture) {
        // Reads the transform of the image the SurfaceTexture last latched. This method never
        // calls updateTexImage, so the caller has to latch the new frame before drawing.
        surfaceTexture.getTransformMatrix(texMatrix);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glUseProgram(program);
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 0, textureBuffer);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, texMatrix, 0);
        // The shader tests this integer for 1 to choose grey or colour output.
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uGrey"), isGrey ? 1 : 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, mTextureID);
        // The six indices of DRAW_ORDER draw the two triangles of the full-screen quad.
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, DRAW_ORDER.length, GLES20.GL_UNSIGNED_SHORT, indexBuffer);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(texCoord);
    }
}
