#!/usr/bin/env python3
"""Flatten the dependency closure of Android (AAR/KMP) libraries the way Gradle would
(highest requested version wins, POM <dependencyManagement> = Gradle constraints),
check every chosen version is actually served by the repository, and print a flat
Maven <dependency> list (each with a wildcard exclusion, so Maven does no transitive
resolution of its own).

usage: aar-closure.py [--repo URL] [--test g:a:v ...] g:a:v [g:a:v ...]
Dev-time helper: run it when you change library versions, paste the output into pom.xml.
"""
import os, re, sys, urllib.request, xml.etree.ElementTree as ET, hashlib, functools

REPO = "https://repo.maven.apache.org/maven2"
CACHE = os.path.expanduser("~/.cache/aar-closure")
os.makedirs(CACHE, exist_ok=True)
NS = "{http://maven.apache.org/POM/4.0.0}"

def fetch(url):
    f = os.path.join(CACHE, hashlib.sha1(url.encode()).hexdigest())
    if os.path.exists(f):
        d = open(f, "rb").read()
        return None if d == b"__404__" else d
    try:
        d = urllib.request.urlopen(url, timeout=60).read()
    except urllib.error.HTTPError as e:
        if e.code == 404:
            open(f, "wb").write(b"__404__"); return None
        raise
    open(f, "wb").write(d)
    return d

ALIGN_KOTLIN = None
def gpath(g): return g.replace(".", "/")

@functools.lru_cache(None)
def served(g, a):
    d = fetch(f"{REPO}/{gpath(g)}/{a}/maven-metadata.xml")
    if not d: return []
    return [v.text for v in ET.fromstring(d).iter("version")]

def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        if p.isdigit(): out.append((2, int(p), ""))
        else:
            m = re.match(r"([a-zA-Z]+)(\d*)", p)
            q = {"alpha": 0, "beta": 1, "rc": 2}.get((m.group(1) if m else p).lower(), 0)
            out.append((1, q, int(m.group(2)) if m and m.group(2) else 0))
    out.append((1.5, 0, 0))  # final release sorts after qualifiers of same prefix
    return out

def clean_version(v):
    v = v.strip()
    m = re.match(r"^\[([^,\]]+)(,\s*\1)?\]$", v)
    if m: return m.group(1)
    m = re.match(r"^[\[(]([^,]*),", v)
    if m and m.group(1): return m.group(1)
    return v

@functools.lru_cache(None)
def pom(g, a, v):
    d = fetch(f"{REPO}/{gpath(g)}/{a}/{v}/{a}-{v}.pom")
    if d is None: return None
    root = ET.fromstring(d)
    def t(e, tag):
        x = e.find(NS + tag); return x.text.strip() if x is not None and x.text else None
    props = {"project.version": v, "pom.version": v, "version": v}
    pe = root.find(NS + "properties")
    if pe is not None:
        for c in pe: props[c.tag.replace(NS, "")] = (c.text or "").strip()
    def sub(s):
        if s is None: return s
        return re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
    packaging = t(root, "packaging") or "jar"
    deps, cons = [], []
    de = root.find(NS + "dependencies")
    if de is not None:
        for d_ in de.findall(NS + "dependency"):
            scope = t(d_, "scope") or "compile"
            if scope not in ("compile", "runtime") or (t(d_, "optional") == "true"): continue
            ex = set()
            exe = d_.find(NS + "exclusions")
            if exe is not None:
                for x in exe.findall(NS + "exclusion"): ex.add((t(x, "groupId"), t(x, "artifactId")))
            ver = sub(t(d_, "version"))
            deps.append((t(d_, "groupId"), t(d_, "artifactId"), ver and clean_version(ver), scope, frozenset(ex)))
    dm = root.find(NS + "dependencyManagement")
    if dm is not None:
        for d_ in dm.iter(NS + "dependency"):
            if t(d_, "scope") == "import": continue
            ver = sub(t(d_, "version"))
            if ver: cons.append((t(d_, "groupId"), t(d_, "artifactId"), clean_version(ver)))
    return packaging, deps, cons

def pick_served(g, a, v, notes):
    if pom(g, a, v) is not None: return v
    higher = sorted([x for x in served(g, a) if vkey(x) >= vkey(v)], key=vkey)
    stable = [x for x in higher if not re.search(r"alpha|beta|rc|-M\d", x, re.I)]
    cand = (stable or higher)
    if not cand: raise SystemExit(f"NOT SERVED: {g}:{a}:{v} (served: {served(g, a)})")
    notes.append(f"{g}:{a}: {v} not served, using {cand[0]}")
    return cand[0]

def excluded(g, a, exs):
    return any((eg in ("*", g)) and (ea in ("*", a)) for eg, ea in exs)

def resolve(roots, pins):
    """roots: list of (g,a,v). pins: {(g,a): v} forced versions."""
    want = {}  # (g,a) -> max requested version
    for g, a, v in roots: want[(g, a)] = v
    notes = []
    for _ in range(50):
        chosen = {}
        for k, v in want.items():
            chosen[k] = pins.get(k) or pick_served(k[0], k[1], v, notes)
        # walk graph from roots with chosen versions
        seen, stack, newwant = set(), [((g, a), frozenset()) for g, a, _ in roots], dict(want)
        reached = set()
        while stack:
            k, exs = stack.pop()
            if (k, exs) in seen: continue
            seen.add((k, exs)); reached.add(k)
            p = pom(k[0], k[1], chosen.get(k) or pick_served(k[0], k[1], newwant[k], notes))
            if p is None: raise SystemExit(f"no pom {k}")
            _, deps, _ = p
            for g, a, v, scope, dex in deps:
                if excluded(g, a, exs) or v is None: continue
                if g == "com.android.support" or g.startswith("android.arch.") or g == "org.json": continue  # pre-AndroidX, not on Central; org.json is in the platform
                kk = (g, a)
                if kk not in newwant or vkey(v) > vkey(newwant[kk]): newwant[kk] = v
                if kk not in chosen: chosen[kk] = pins.get(kk) or pick_served(g, a, newwant[kk], notes)
                stack.append((kk, exs | dex))
        # constraints (Gradle: dependencyManagement entries act as version constraints)
        for k in list(reached):
            _, _, cons = pom(k[0], k[1], chosen[k])
            for g, a, v in cons:
                kk = (g, a)
                if kk in reached and vkey(v) > vkey(newwant[kk]): newwant[kk] = v
        newwant = {k: v for k, v in newwant.items() if k in reached}
        # KMP: platform artifacts (X-android, X-jvm) follow the version of their root X
        for (g, a) in list(newwant):
            for suf in ("-android", "-jvm"):
                if a.endswith(suf) and (g, a[:-len(suf)]) in newwant:
                    rv = newwant[(g, a[:-len(suf)])]
                    if vkey(rv) > vkey(newwant[(g, a)]): newwant[(g, a)] = rv
        # kotlin runtime artifacts aligned to the compiler version
        if ALIGN_KOTLIN:
            for (g, a) in list(newwant):
                if g == "org.jetbrains.kotlin" and pom(g, a, ALIGN_KOTLIN) is not None: newwant[(g, a)] = ALIGN_KOTLIN
        if newwant == want: break
        want = newwant
    final = {k: (pins.get(k) or pick_served(k[0], k[1], v, notes)) for k, v in want.items()}
    return final, notes

def main():
    args = sys.argv[1:]
    main_roots, test_roots, pins = [], [], {}
    mode = main_roots
    global ALIGN_KOTLIN
    for x in args:
        if x.startswith("--align-kotlin="): ALIGN_KOTLIN = x.split("=")[1]; continue
        if x == "--test": mode = test_roots; continue
        if x.startswith("--pin="):
            g, a, v = x[6:].split(":"); pins[(g, a)] = v; continue
        g, a, v = x.split(":"); mode.append((g, a, v))
    mfinal, mnotes = resolve(main_roots, pins)
    allfinal, anotes = resolve(main_roots + test_roots, pins)
    for k, v in mfinal.items():
        if allfinal[k] != v: print(f"<!-- WARNING: {k} main={v} test={allfinal[k]} -->", file=sys.stderr)
    for n in sorted(set(mnotes + anotes)): print("<!-- " + n + " -->")
    # order: every library before its own dependencies (= Gradle's resource-merge priority; the
    # build passes the AARs' res/ to aapt in this order and aapt's first -S wins)
    edges = {k: sorted({(g, a) for g, a, v, s, ex in pom(k[0], k[1], allfinal[k])[1] if (g, a) in allfinal and (g, a) != k})
             for k in allfinal}
    order, seen = [], set()
    def visit(k):
        if k in seen: return
        seen.add(k)
        for d in edges[k]: visit(d)
        order.append(k)
    for g, a, _ in main_roots + test_roots: visit((g, a))
    for k in sorted(allfinal): visit(k)
    for k in reversed(order):
        g, a = k; v = allfinal[k]
        packaging = pom(g, a, v)[0]
        typ = "aar" if packaging == "aar" else ("pom" if packaging == "pom" else "jar")
        if typ == "pom": continue
        if typ == "aar" and fetch(f"{REPO}/{gpath(g)}/{a}/{v}/{a}-{v}.aar") is None: typ = "jar"
        scope = "" if k in mfinal else "<scope>test</scope>"
        t = "<type>aar</type>" if typ == "aar" else ""
        print(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}{scope}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")

main()
