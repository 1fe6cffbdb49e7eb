#!/usr/bin/env python3
"""Fast dev compile of the app outside Maven (same inputs as pom.xml), for keeping build-excludes.txt:
`python3 build/devbuild.py --out /tmp/b --all --fixpoint` compiles every first-commit file, drops the
ones that fail until the rest compiles, and writes the list that build-excludes.txt should hold to
/tmp/b/excludes.txt. Run `mvn -q compile` once first (it fetches the Kotlin compiler and the AARs).

usage: build.py --out DIR [--all] [--include PATH ...] [--only-stubs] [--fixpoint]
  default sources: stubs/** + src/main/java less build-excludes.txt
  --all        : every first-commit file (ignore build-excludes.txt)
  --include P  : also these first-commit files (paths under src/main/java)
  --fixpoint   : drop failing first-commit files until the rest compiles; prints the new exclude list
                 to DIR/excludes.txt (does not write build-excludes.txt)
Errors go to DIR/errors.txt; a per-file count to DIR/summary.txt.
"""
import argparse, os, re, subprocess, sys, glob, shutil

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
DEV = os.path.join(ROOT, "target", "dev")
M2 = os.path.expanduser("~/.m2/repository")
FW = "/usr/share/android-framework-res/framework-res.apk"

def sh(cmd, **kw):
    return subprocess.run(cmd, capture_output=True, text=True, **kw)

def kotlin_compiler_cp():
    """The Kotlin compiler and what it needs, as the kotlin-maven-plugin fetched them."""
    want = ["org/jetbrains/kotlin/kotlin-compiler-embeddable/2.4.21", "org/jetbrains/kotlin/kotlin-stdlib/2.4.21",
            "org/jetbrains/kotlin/kotlin-script-runtime/2.4.21", "org/jetbrains/kotlin/kotlin-daemon-embeddable/2.4.21",
            "org/jetbrains/kotlin/kotlin-build-tools-api/2.4.21", "org/jetbrains/kotlin/kotlin-reflect/*",
            "org/jetbrains/annotations/13.0", "org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/*"]
    jars = []
    for w in want:
        found = sorted(glob.glob(f"{M2}/{w}/*.jar"))
        jars += [j for j in found if not j.endswith(("-sources.jar", "-javadoc.jar"))][-1:]
    return ":".join(jars)

def classpath():
    cp = [f"{DEV}/publicapi"] + open(f"{DEV}/cp.txt").read().strip().split(":")
    cp += sorted(glob.glob(f"{ROOT}/target/aars/*/classes.jar"))
    return [c for c in cp if c and "androidx-test" not in c and "/monitor/" not in c]

def excludes():
    ex = set()
    for line in open(f"{ROOT}/build-excludes.txt"):
        line = line.strip()
        if line and not line.startswith("#"):
            ex.add(line)
    return ex

def permanent():
    """Files under a '# Second copies' comment in build-excludes.txt stay out even with --all."""
    ex, on = set(), False
    for line in open(f"{ROOT}/build-excludes.txt"):
        line = line.strip()
        if line.startswith("#"):
            on = "second cop" in line.lower()
        elif line and on:
            ex.add(line)
    return ex

def all_first():
    perm = permanent()
    out = []
    for d, _, fs in os.walk(f"{ROOT}/src/main/java"):
        for f in fs:
            rel = os.path.relpath(os.path.join(d, f), f"{ROOT}/src/main/java")
            if f.endswith((".java", ".kt")) and rel not in perm:
                out.append(rel)
    return sorted(out)

def stub_files():
    out = []
    for d, _, fs in os.walk(f"{ROOT}/stubs"):
        for f in fs:
            if f.endswith((".java", ".kt")):
                out.append(os.path.join(d, f))
    return sorted(out)

def aapt(out):
    r = f"{out}/r"
    os.makedirs(r, exist_ok=True)
    # same --extra-packages and -S dirs (served AARs' res) as the pom's aapt call
    pom = open(f"{ROOT}/pom.xml").read()
    m = re.search(r"--extra-packages (\S+)", pom)
    extra = m.group(1) if m else "androidx.activity"
    sdirs = [f"{ROOT}/src/main/res"] + [x.replace("${aars}", f"{ROOT}/target/aars")
                                        for x in re.findall(r"-S (\$\{aars\}/\S+)", pom)]
    sargs = [a for d in sdirs if os.path.isdir(d) for a in ("-S", d)]
    p = sh(["aapt", "package", "-f", "-m", "--auto-add-overlay", "--extra-packages", extra,
            "-M", f"{ROOT}/src/main/AndroidManifest.xml"] + sargs + ["-I", FW, "-J", r])
    if p.returncode:
        print("aapt failed:\n" + p.stderr[-3000:])
        sys.exit(2)
    return [os.path.join(d, f) for d, _, fs in os.walk(r) for f in fs if f.endswith(".java")]

ERR = re.compile(r"^(/[^:]+\.(?:java|kt)):(\d+)(?::\d+)?: error: (.*)$")

def compile_kotlin(out, first, rfiles):
    srcs = [f"{ROOT}/src/main/java/{f}" for f in first] + stub_files() + rfiles
    kts = [s for s in srcs if s.endswith(".kt")]
    javas = [s for s in srcs if s.endswith(".java")]
    cp = classpath()
    errs = []
    ktout = f"{out}/kt"
    shutil.rmtree(ktout, ignore_errors=True); os.makedirs(ktout)
    if kts and not os.environ.get("NO_KOTLIN"):
        compose = f"{os.path.expanduser('~')}/.m2/repository/org/jetbrains/kotlin/kotlin-compose-compiler-plugin-embeddable/2.4.21/kotlin-compose-compiler-plugin-embeddable-2.4.21.jar"
        argf = f"{out}/kt.args"
        with open(argf, "w") as f:
            f.write("\n".join(["-d", ktout, "-cp", ":".join(cp), "-jvm-target", "17", "-nowarn",
                               "-no-stdlib", "-no-reflect", "-Xnullability-annotations=@android.annotation:ignore", f"-Xplugin={compose}"] + kts + javas))
        p = sh(["java", "-Xmx" + os.environ.get("DEVBUILD_XMX", "6g"), "-cp", kotlin_compiler_cp(),
                "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "@" + argf])
        open(f"{out}/kotlin.log", "w").write(p.stdout + p.stderr)
        for line in (p.stdout + p.stderr).splitlines():
            line = line.replace("e: file://", "").replace("e: ", "")
            m = re.match(r"^([^:\s]+\.kt):(\d+):(\d+):? (?:error: )?(.*)$", line)
            if m:
                errs.append((os.path.abspath(m.group(1)), int(m.group(2)), m.group(4)))
        if p.returncode and not errs:
            errs.append(("<kotlin>", 0, (p.stdout + p.stderr)[-2000:]))
    return errs

def compile_java(out, first, rfiles):
    srcs = [f"{ROOT}/src/main/java/{f}" for f in first] + stub_files() + rfiles
    javas = [s for s in srcs if s.endswith(".java")]
    cp = classpath()
    ktout = f"{out}/kt"
    errs = []
    jout = f"{out}/java"
    shutil.rmtree(jout, ignore_errors=True); os.makedirs(jout)
    argf = f"{out}/javac.args"
    with open(argf, "w") as f:
        f.write("\n".join(["-d", jout, "-cp", ":".join(cp + [ktout]), "-encoding", "UTF-8", "-nowarn",
                           "-proc:none", "-Xmaxerrs", "100000", "-XDshould-stop.ifError=FLOW", "--release", "17"] + javas))
    p = sh(["javac", "-J-Xmx" + os.environ.get("DEVBUILD_XMX", "8g"), "@" + argf])
    open(f"{out}/javac.log", "w").write(p.stdout + p.stderr)
    for line in (p.stdout + p.stderr).splitlines():
        m = ERR.match(line)
        if m:
            errs.append((m.group(1), int(m.group(2)), m.group(3)))
    if p.returncode and not errs:
        errs.append(("<javac>", 0, (p.stdout + p.stderr)[-2000:]))
    return errs

def compile_once(out, first, rfiles):
    """Kotlin first; Kotlin files that fail are dropped (their errors kept) until Kotlin compiles,
    so that javac can see the Kotlin classes; then javac over every Java file."""
    kerrs, cur = [], list(first)
    pre = f"{ROOT}/src/main/java/"
    while True:
        e = compile_kotlin(out, cur, rfiles)
        kerrs += e
        badk = {x[0][len(pre):] for x in e if x[0].startswith(pre)}
        if not e or not badk or len(e) != len([x for x in e if x[0].startswith(pre)]):
            if e and not badk: return kerrs
            if e and any(not x[0].startswith(pre) for x in e): return kerrs  # stub errors: fix first
            break
        cur = [f for f in cur if f not in badk]
    return kerrs + compile_java(out, cur, rfiles)

def refresh():
    """After pom.xml changes: copy and unpack the AARs (mvn generate-sources) and rewrite cp.txt."""
    import fcntl
    os.makedirs(DEV, exist_ok=True)
    if not os.path.isdir(f"{DEV}/publicapi"):
        sh(["java", "-cp", f"{M2}/org/ow2/asm/asm/9.7/asm-9.7.jar", f"{ROOT}/build/PublicApi.java",
            glob.glob(f"{M2}/org/robolectric/android-all/15-robolectric-14663667-2/*.jar")[0], f"{DEV}/publicapi",
            "android.content.Context#getUser", "android.content.ContextWrapper#getUser"])
    with open(f"{DEV}/.lock", "w") as lk:
        fcntl.flock(lk, fcntl.LOCK_EX)
        if os.path.exists(f"{DEV}/cp.txt") and os.path.getmtime(f"{DEV}/cp.txt") > os.path.getmtime(f"{ROOT}/pom.xml"):
            return
        p = sh(["mvn", "-q", "-o", "generate-sources", "dependency:build-classpath", "-Dmdep.includeScope=compile",
                f"-Dmdep.outputFile={DEV}/cp.tmp"], cwd=ROOT)
        if p.returncode:
            p = sh(["mvn", "-q", "generate-sources", "dependency:build-classpath", "-Dmdep.includeScope=compile",
                    f"-Dmdep.outputFile={DEV}/cp.tmp"], cwd=ROOT)
        if p.returncode:
            print("mvn failed:\n" + (p.stdout + p.stderr)[-3000:]); sys.exit(2)
        os.replace(f"{DEV}/cp.tmp", f"{DEV}/cp.txt")

def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("--out", required=True)
    ap.add_argument("--all", action="store_true")
    ap.add_argument("--include", nargs="*", default=[])
    ap.add_argument("--fixpoint", action="store_true")
    a = ap.parse_args()
    out = os.path.abspath(a.out); os.makedirs(out, exist_ok=True)
    every = all_first()
    if a.all:
        first = list(every)
    else:
        ex = excludes()
        first = [f for f in every if f not in ex] + [f for f in a.include if f in every]
        first = sorted(set(first))
    refresh()
    rfiles = aapt(out)
    rounds = 0
    while True:
        rounds += 1
        errs = compile_once(out, first, rfiles)
        with open(f"{out}/errors.txt", "w") as f, open(f"{out}/errors-round{rounds}.txt", "w") as g:
            for e in errs:
                g.write(f"{e[0]}:{e[1]}: {e[2]}\n")
            for e in errs:
                f.write(f"{e[0]}:{e[1]}: {e[2]}\n")
        bad = {}
        for e in errs:
            bad[e[0]] = bad.get(e[0], 0) + 1
        with open(f"{out}/summary.txt", "w") as f:
            for k, v in sorted(bad.items(), key=lambda kv: -kv[1]):
                f.write(f"{v}\t{k}\n")
        print(f"round {rounds}: {len(first)} first-commit files, {len(errs)} errors in {len(bad)} files")
        if not a.fixpoint or not errs:
            break
        pre = f"{ROOT}/src/main/java/"
        badfirst = {k[len(pre):] for k in bad if k.startswith(pre)}
        if not badfirst:
            print("errors outside first-commit files (stubs/R): fix those first"); break
        first = [f for f in first if f not in badfirst]
    if a.fixpoint:
        keep = set(first)
        with open(f"{out}/excludes.txt", "w") as f:
            f.write("# Second copies of the R classes that aapt generates from src/main/res with the same names and numbers (public.xml pins them)\n")
            for x in sorted(permanent()):
                f.write(x + "\n")
            f.write("# Not compiling yet: they wait on classes that are still missing.\n")
            for x in every:
                if x not in keep:
                    f.write(x + "\n")
        print(f"{len(every) - len(keep)} excluded; list in {out}/excludes.txt")
    sys.exit(1 if errs else 0)

if __name__ == "__main__":
    main()
