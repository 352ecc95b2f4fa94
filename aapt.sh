#!/usr/bin/env bash
# Run by Maven in generate-sources. Unpacks the AARs that Maven lists in target/aar-*.txt (their
# classes into target/classes, or target/test-classes for test-only ones), compiles src/main/res
# with Debian's aapt into target/app.apk, pins R.java's numbers, and writes the libraries' R classes
# and the config that Robolectric reads. The committed R.java stays the app's R.
set -euo pipefail
cd "$(dirname "$0")"
t=target gen=target/generated-sources/r pins=target/res-pins/values
rm -rf $gen $t/aar $pins && mkdir -p $gen $t/aar $pins $t/classes $t/test-classes/com/android/tools
runtime=":$(cat $t/aar-runtime.txt):" res=() pkgs=()
for aar in $(tr ':' ' ' < $t/aar-all.txt); do
  d=$t/aar/$(basename "$aar" .aar); unzip -q -o "$aar" -d "$d"
  out=$t/test-classes; [[ $runtime == *":$aar:"* ]] && out=$t/classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $out; done
  [[ $out == $t/classes ]] || continue
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  [ -d "$d/res" ] || continue
  # aapt1 rejects two aapt2-only forms; these are their aapt1 spellings.
  find "$d/res" -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
    -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
  res+=(-S "$d/res")
done
# Pins: every id of R.java, and each layout and drawable of R.java that src/main/res holds; each
# @+id of every res folder is declared, as aapt1 rejects a forward @id.
awk -v res=src/main/res '
  /static final class/ { type = $5 }
  /static final int/ { name = $5; value = $7 + 0
    if (type == "id") ids[name] = 1
    else if (type != "layout" && type != "drawable") next
    else if (system("ls " res "/" type "/" name ".* >/dev/null 2>&1") != 0) next
    printf "<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, value > "/dev/stderr" }
  END { for (n in ids) print n }' src/main/java/com/app/onlinevideoclasses/R.java 2>$pins/p >$pins/i
grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res $t/aar/*/res | cut -d/ -f2 >>$pins/i
{ echo '<resources>'; cat $pins/p; sort -u $pins/i | sed 's/.*/<item type="id" name="&"\/>/'; echo '</resources>'; } >$pins/public.xml
rm $pins/p $pins/i
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S $pins/.. -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $gen \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" -F $t/app.apk
rm $gen/com/app/onlinevideoclasses/R.java
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.app.onlinevideoclasses\n' \
  "$PWD/$t/app.apk" "$PWD/src/main/AndroidManifest.xml" >$t/test-classes/com/android/tools/test_config.properties
