#!/usr/bin/env python3
"""The two Android build steps that Maven has no plugin for here.

unpack TARGET   (libs module) every AAR of TARGET/artifacts into TARGET/aars/<name>/, and the
                classes of each classes.jar, each AAR's libs/*.jar and each plain jar into
                TARGET/classes (META-INF/services files are joined, not overwritten).
link TARGET     (app module) the app's res/ with every AAR's res/ through Debian's aapt against
                framework-res.apk: R.java for the app and for each library package, the linked
                resources.ap_, the manifest with the libraries' components merged in, and the
                test_config.properties that tells Robolectric where these are.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile
from xml.etree import ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
ANDROID = "http://schemas.android.com/apk/res/android"
TOOLS = "http://schemas.android.com/tools"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.talnetix.faketweet"
# Its R is checked in with its own number (src/main/java/com/google/android/play/corecommon/R.java).
CHECKED_IN_R = {"com.google.android.play.corecommon"}


def extract_classes(jar, classes, services):
    with zipfile.ZipFile(jar) as z:
        for entry in z.namelist():
            if entry.endswith("/") or entry.endswith("module-info.class"):
                continue
            if re.match(r"META-INF/[^/]+\.(SF|RSA|DSA|EC)$", entry):
                continue
            if entry.startswith("META-INF/services/"):
                services.setdefault(entry, []).extend(z.read(entry).decode().splitlines())
                continue
            out = os.path.join(classes, entry)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, "wb") as f:
                f.write(z.read(entry))


def unpack(target):
    artifacts, aars, classes = (os.path.join(target, d) for d in ("artifacts", "aars", "classes"))
    services = {}
    for name in sorted(os.listdir(artifacts)):
        path = os.path.join(artifacts, name)
        if name.endswith(".aar"):
            dest = os.path.join(aars, name[:-4])
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(path) as z:
                z.extractall(dest)
            jars = [os.path.join(dest, "classes.jar")]
            libdir = os.path.join(dest, "libs")
            if os.path.isdir(libdir):
                jars += [os.path.join(libdir, j) for j in sorted(os.listdir(libdir)) if j.endswith(".jar")]
            for jar in jars:
                if os.path.exists(jar):
                    extract_classes(jar, classes, services)
        elif name.endswith(".jar"):
            extract_classes(path, classes, services)
    for entry, lines in services.items():
        out = os.path.join(classes, entry)
        os.makedirs(os.path.dirname(out), exist_ok=True)
        unique = [l for i, l in enumerate(lines) if l.strip() and not l.startswith("#") and l not in lines[:i]]
        with open(out, "w") as f:
            f.write("\n".join(unique) + "\n")


# ---- link -------------------------------------------------------------------------------------

MACRO = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>')


def rewrite_values(text):
    """Rewrites what aapt v1 can't read in a values file of a newer library."""
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([-0-9.]+%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', text)
    text = re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)

    def dedupe(match):
        seen, out = set(), []
        for line in match.group(0).split("\n"):
            m = re.search(r'<attr name="([^"]+)"\s*/>', line)
            if m:
                if m.group(1) in seen:
                    continue
                seen.add(m.group(1))
            out.append(line)
        return "\n".join(out)
    return re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, text, flags=re.S)


def copy_res(src, dest):
    """Copies a library's res/ folder, mended for aapt v1 and API 29's framework: macros inlined,
    navigation/ linked as xml/ (aapt v1 has no navigation type), folders for API 30+ left out."""
    macros = {}
    for folder in os.listdir(src):
        if folder.startswith("values"):
            for name in os.listdir(os.path.join(src, folder)):
                with open(os.path.join(src, folder, name), encoding="utf-8") as f:
                    macros.update(MACRO.findall(f.read()))
    for folder in sorted(os.listdir(src)):
        m = re.search(r"-v(\d+)(-|$)", folder)
        if m and int(m.group(1)) >= 30:
            continue
        kind = folder.split("-")[0]
        out_folder = "xml" + folder[len("navigation"):] if kind == "navigation" else folder
        os.makedirs(os.path.join(dest, out_folder), exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            out = os.path.join(dest, out_folder, name)
            if not name.endswith(".xml"):
                shutil.copyfile(path, out)
                continue
            with open(path, encoding="utf-8") as f:
                text = f.read()
            if kind == "values":
                text = rewrite_values(text)
            else:
                text = re.sub(r'"@id/', '"@+id/', text)
            text = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], text)
            text = text.replace("@navigation/", "@xml/")
            with open(out, "w", encoding="utf-8") as f:
                f.write(text)


def merge_manifest(app_manifest, libraries, out):
    """The app's manifest with each library's application components added (a plain merger:
    same-named components are joined, their meta-data added)."""
    ET.register_namespace("android", ANDROID)
    ET.register_namespace("tools", TOOLS)
    tree = ET.parse(app_manifest)
    app = tree.getroot().find("application")
    name_key = "{%s}name" % ANDROID
    by_name = {(c.tag, c.get(name_key)): c for c in app}
    for manifest in libraries:
        text = open(manifest, encoding="utf-8").read().replace("${applicationId}", APP_PACKAGE)
        lib_app = ET.fromstring(text).find("application")
        if lib_app is None:
            continue
        for child in lib_app:
            if child.get("{%s}node" % TOOLS) == "remove":
                continue
            key = (child.tag, child.get(name_key))
            if key in by_name:
                known = {m.get(name_key) for m in by_name[key]}
                by_name[key].extend(m for m in child if m.get(name_key) not in known)
            else:
                app.append(child)
                by_name[key] = child
    for element in tree.iter():
        for attr in [a for a in element.attrib if a.startswith("{%s}" % TOOLS)]:
            del element.attrib[attr]
    tree.write(out, encoding="utf-8", xml_declaration=True)


def link(target):
    aars = os.path.join(ROOT, "libs", "target", "aars")
    work = os.path.join(target, "android")
    res_out = os.path.join(work, "res")
    r_out = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(work, ignore_errors=True)
    shutil.rmtree(r_out, ignore_errors=True)
    os.makedirs(r_out)
    app_res = os.path.join(res_out, "app")
    copy_res(os.path.join(ROOT, "src", "main", "res"), app_res)
    res_dirs, packages, manifests = [app_res], [], []
    for name in sorted(os.listdir(aars)):
        lib = os.path.join(aars, name)
        manifest = os.path.join(lib, "AndroidManifest.xml")
        if not os.path.exists(manifest):
            continue
        manifests.append(manifest)
        package = ET.parse(manifest).getroot().get("package")
        if os.path.isdir(os.path.join(lib, "res")) and os.listdir(os.path.join(lib, "res")):
            copy_res(os.path.join(lib, "res"), os.path.join(res_out, name))
            res_dirs.append(os.path.join(res_out, name))
        r_txt = os.path.join(lib, "R.txt")
        if package and package not in CHECKED_IN_R and package not in packages \
                and os.path.exists(r_txt) and os.path.getsize(r_txt) > 0:
            packages.append(package)
    manifest = os.path.join(work, "AndroidManifest.xml")
    merge_manifest(os.path.join(ROOT, "src", "main", "AndroidManifest.xml"), manifests, manifest)
    apk = os.path.join(work, "resources.ap_")
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", manifest, "-I", FRAMEWORK, "-J", r_out, "-F", apk,
               "--extra-packages", ":".join(packages)]
    for res in res_dirs:
        command += ["-S", res]
    subprocess.run(command, check=True)
    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (manifest, apk, APP_PACKAGE))


if __name__ == "__main__":
    {"unpack": unpack, "link": link}[sys.argv[1]](sys.argv[2])
