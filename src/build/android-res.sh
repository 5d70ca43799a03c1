#!/usr/bin/env bash
# Build step (generate-sources): the compiled copy of src/main/java, AAR classes and resources,
# aapt's R classes and resource apk, and the TLS certificate of the backend replacement.
set -euo pipefail
base="$1"; t="$base/target"
cd "$base"

# 1. Sources: src/main/java less what src/build/excluded.txt keeps out of the build.
mkdir -p "$t/java-src"
rsync -a --delete --exclude-from=<(grep -v '^#' src/build/excluded.txt | sed '/^$/d') src/main/java/ "$t/java-src/"

# 2. AARs: classes onto the class path, resources patched for aapt 1.
rm -rf "$t/aars"; mkdir -p "$t/aars" "$t/classes" "$t/test-classes"
for a in "$t"/aar-files/*/*.aar; do d="$t/aars/$(basename "$a" .aar)"; mkdir -p "$d"; unzip -qo "$a" -d "$d"; done
# Served AARs that still name support-library classes are jetified (AndroidX's own keep a few such names).
jars=()
for j in "$t"/aars/*/classes.jar; do
  case "$j" in "$t"/aars/androidx.*) continue;; esac
  unzip -p "$j" | grep -ac 'android/support/' >/dev/null && jars+=("$j")
done
[ ${#jars[@]} -eq 0 ] || java "$base/src/build/Jetify.java" "${jars[@]}"
unpack() { # $1 aar, $2 classes dir
  local d="$t/aars/$(basename "$1" .aar)"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && { unzip -qqo "$j" -d "$2" -x 'META-INF/*'; unzip -qqo "$j" 'META-INF/*.kotlin_module' -d "$2"; } 2>/dev/null || true; done
}
for a in "$t"/aar-files/main/*.aar; do unpack "$a" "$t/classes"; done
for a in "$t"/aar-files/test/*.aar; do
  [ -f "$t/aar-files/main/$(basename "$a")" ] || unpack "$a" "$t/test-classes"
done
find "$t"/aars/*/res -path '*/values*/*.xml' -print0 | xargs -0 perl -pi -e '
  s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
  s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
  s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;'
find "$t"/aars/*/res -name '*.xml' -not -path '*/values*' -print0 | xargs -0 perl -pi -e 's{"\@id/}{"\@+id/}g'

# 3. aapt: the app's resources over the libraries'; one R for every package the code reads.
res=(-S src/main/res); pkgs=(com.zendalia.qhzc.base com.zendalia.qhzc.tcp user.express.com.maqj.library_baidu_ocr_liveness)
for d in "$t"/aars/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
[ -f stubs/res-packages.txt ] && pkgs+=($(grep -v '^#' stubs/res-packages.txt))
rm -rf "$t/aapt"; mkdir -p "$t/aapt/gen"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/aapt/gen" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$t/aapt/resources.ap_"
# The app keeps its own Manifest.java (its permission constants); aapt's copy would repeat it.
rm -f "$t/aapt/gen/com/zendalia/qhzc/crowdsourcing/Manifest.java"

# 4. TLS for the backend replacement: a certificate for the app's host names, trusted by the test JVM.
if [ ! -f "$t/stub-tls/truststore.p12" ]; then
  mkdir -p "$t/stub-tls"
  keytool -genkeypair -alias tls -keyalg RSA -keysize 2048 -dname CN=service.example \
    -ext SAN=dns:service.example,dns:push.example,dns:jrws.baidu.com -validity 3650 -storetype PKCS12 \
    -keystore "$t/stub-tls/server.p12" -storepass changeit -keypass changeit >/dev/null 2>&1
  keytool -exportcert -alias tls -keystore "$t/stub-tls/server.p12" -storepass changeit -file "$t/stub-tls/tls.cer" >/dev/null 2>&1
  keytool -importcert -noprompt -alias tls -file "$t/stub-tls/tls.cer" -storetype PKCS12 \
    -keystore "$t/stub-tls/truststore.p12" -storepass changeit >/dev/null 2>&1
fi
