#!/usr/bin/env bash
# Unpacks the AARs that copy-dependencies put in target/aar: their classes (and libs/*.jar) into
# target/classes, their res/ into target/aar-res/<name>/res rewritten for aapt v1, and in
# target/aar-res/packages.txt the packages whose own bytecode reads their R class (aapt's --extra-packages).
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf exploded aar-res
mkdir -p classes aar-res exploded
packages=()
for aar in aar/*.aar; do
  name=$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "exploded/$name"
  for jar in "exploded/$name/classes.jar" "exploded/$name"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d classes; fi
  done
  package=$(grep -o 'package="[^"]*"' "exploded/$name/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -f "exploded/$name/classes.jar" ] && unzip -p "exploded/$name/classes.jar" | grep -a "${package//.//}/R\\$" > /dev/null; then
    packages+=("$package")
  fi
  if [ -d "exploded/$name/res" ] && [ -n "$(ls -A "exploded/$name/res")" ]; then
    cp -r "exploded/$name/res" "aar-res/$name"
    # aapt v1 knows no <id name=".."/> shorthand, no format on android: attributes, and no @id/ before +id
    find "aar-res/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*"[[:space:]]+name="(android:[^"]*)"#<attr name="\1"#g' {} +
    find "aar-res/$name" -name '*.xml' -not -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  fi
done
(IFS=:; echo "${packages[*]}") > aar-res/packages.txt
