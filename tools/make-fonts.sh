#!/bin/sh
# Makes every bitmap font the game loads (src/main/assets/fonts) with make-font.py. The Chinese
# characters are those in the sources' texts and in the Chinese puzzles.
set -e
cd "$(dirname "$0")/.."
A=src/main/assets/fonts
R=/usr/share/fonts/truetype/roboto/unhinted/RobotoTTF/Roboto
mkdir -p $A/roboto $A/noto $A/berlin
LATIN=$(python3 -c "print(''.join(map(chr, [*range(32, 127), *range(161, 173), *range(174, 256)])) + '–—‘’‚“”„…•€«»№')")
CYR=$(python3 -c "print(''.join(map(chr, range(0x410, 0x450))) + 'Ёё')")
HAN=$(python3 - <<'PY'
import base64, glob
text = ''.join(open(f, encoding='utf-8').read() for f in glob.glob('src/main/java/word/wordcross/*.java'))
data = base64.b64decode(open('src/main/assets/puzzles/zh.txt').read())
text += bytes(b ^ ord('com.sgg.sweets4'[14 - i % 15]) for i, b in enumerate(data)).decode('utf-8')
print(''.join(sorted(set(c for c in text if ord(c) >= 0x2e80))) + '，。！？：；、“”‘’（）《》…—·～')
PY
)
ASCII=$(python3 -c "print(''.join(map(chr, range(32, 127))))")
F=tools/make-font.py
python3 $F $R-Light.ttf 35 $A/roboto/roboto_light_35_white_combined.txt "$LATIN$CYR"
python3 $F $R-Regular.ttf 35 $A/roboto/roboto_regular_35_white_combined.txt "$LATIN$CYR"
python3 $F $R-Black.ttf 63 $A/roboto/roboto_black_63_white_euro.txt "$LATIN"
python3 $F $R-Black.ttf 70 $A/roboto/roboto_black_70_white_cyr.txt "$LATIN$CYR"
python3 $F Noto-Sans-CJK-SC 46 $A/noto/noto_medium_white_46_zh.txt "$ASCII$HAN"
python3 $F Noto-Sans-CJK-SC 44 $A/noto/noto_medium_white_44_language_names.txt "$LATIN$CYR$HAN"
python3 $F /usr/share/fonts/truetype/dejavu/DejaVuSans-Bold.ttf 40 $A/berlin/berlin_40_blue_stroke.txt "0123456789" "#1f4e99" 3
