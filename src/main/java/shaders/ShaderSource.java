/*
 * Shader pairs of the GL filter chain. DEFAULT draws the input texture unchanged: the vertex
 * shader passes "position" and "inputTextureCoordinate" through, the fragment shader samples
 * "inputImageTexture" (the names GlFilter looks up).
 */
package shaders;

public enum ShaderSource {
    DEFAULT(
            "attribute vec4 position;\n"
                    + "attribute vec4 inputTextureCoordinate;\n"
                    + "varying vec2 textureCoordinate;\n"
                    + "void main() {\n"
                    + "    gl_Position = position;\n"
                    + "    textureCoordinate = inputTextureCoordinate.xy;\n"
                    + "}\n",
            "precision mediump float;\n"
                    + "varying vec2 textureCoordinate;\n"
                    + "uniform sampler2D inputImageTexture;\n"
                    + "void main() {\n"
                    + "    gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n"
                    + "}\n");

    private final String vertex;
    private final String fragment;

    ShaderSource(String vertex, String fragment) {
        this.vertex = vertex;
        this.fragment = fragment;
    }

    public String vertexShader() {
        return vertex;
    }

    public String fragmentShader() {
        return fragment;
    }
}
