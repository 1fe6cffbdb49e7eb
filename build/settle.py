#!/usr/bin/env python3
"""After build/devbuild.py: run mvn compile; add the files that still fail to build-excludes.txt; repeat
until the build is green (files changed while the fixpoint ran)."""
import os, re, subprocess, sys
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
for i in range(8):
    p = subprocess.run(["mvn", "-q", "-o", "compile"], cwd=ROOT, capture_output=True, text=True)
    out = p.stdout + p.stderr
    if p.returncode == 0:
        print("green after", i, "additions"); sys.exit(0)
    bad = set(re.findall(r"target/src-filtered/(\S+?\.(?:java|kt))", out))
    if not bad:
        print(out[-3000:]); sys.exit(1)
    print("round", i, "excluding", len(bad), sorted(bad)[:10])
    lines = open(f"{ROOT}/build-excludes.txt").read().splitlines()
    have = set(lines)
    lines += sorted(b for b in bad if b not in have)
    open(f"{ROOT}/build-excludes.txt", "w").write("\n".join(lines) + "\n")
sys.exit(1)
