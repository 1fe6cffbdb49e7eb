/*
 * Build step: the app is compiled against Robolectric's android-all, the whole framework, where a
 * few hidden members clash with the app's own (Context.getUser() returns a UserHandle there, while
 * the app's getUser() returns its User). The public SDK that the app was written for has none of
 * them. This writes copies of the named framework classes without those members into the compile
 * output folder, ahead of android-all on the class path; the build deletes them after compiling,
 * so that the app runs on the real framework classes.
 *
 * usage: java -cp asm.jar build/PublicApi.java ANDROID_ALL_JAR OUT_DIR class#member ...
 */
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipFile;

public class PublicApi {
    public static void main(String[] args) throws Exception {
        Map<String, List<String>> hidden = new LinkedHashMap<>();
        for (int i = 2; i < args.length; i++) {
            String[] cm = args[i].split("#");
            hidden.computeIfAbsent(cm[0], k -> new ArrayList<>()).add(cm[1]);
        }
        try (ZipFile jar = new ZipFile(args[0])) {
            for (Map.Entry<String, List<String>> e : hidden.entrySet()) {
                String entry = e.getKey().replace('.', '/') + ".class";
                ClassWriter writer = new ClassWriter(0);
                try (InputStream in = jar.getInputStream(jar.getEntry(entry))) {
                    new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9, writer) {
                        @Override
                        public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] ex) {
                            return e.getValue().contains(name) ? null : super.visitMethod(access, name, desc, sig, ex);
                        }
                    }, 0);
                }
                Path out = Paths.get(args[1], entry);
                Files.createDirectories(out.getParent());
                Files.write(out, writer.toByteArray());
            }
        }
    }
}
